package app.lambdas

import com.airbnb.lottie.compose.LottieAnimatable

/**
 * A value provider picked by [kind]:
 * - 3: the progress of the Lottie animation [target] (FirmwareDialogs.LottieLoader).
 */
class ComposeLambdaHolder(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        3 -> (target as LottieAnimatable).progress
        else -> throw IllegalStateException("Unknown provider kind $kind")
    }
}
