package app.lambdas

import com.airbnb.lottie.compose.LottieAnimatable

/**
 * Progress suppliers over one Lottie animatable, picked by [kind]: 10 reads the animatable's current
 * progress (the form factor wizard's success animation, drawn while it plays).
 */
class ProgressLambda(private val animatable: LottieAnimatable, private val kind: Int) : () -> Float {
    override fun invoke(): Float = when (kind) {
        10 -> animatable.progress
        else -> throw IllegalArgumentException("ProgressLambda kind $kind")
    }
}
