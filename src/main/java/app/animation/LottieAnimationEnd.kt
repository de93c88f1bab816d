package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Suspends until the running animation of this view ends (or is cancelled); returns at once when
 * nothing is animating. A looping animation ends only once its repeat count has been lowered.
 */
suspend fun LottieAnimationView.awaitAnimationEnd() {
    if (!isAnimating) return
    suspendCancellableCoroutine { continuation ->
        val listener = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                removeAnimatorListener(this)
                if (continuation.isActive) continuation.resume(Unit)
            }

            override fun onAnimationCancel(animation: Animator) {
                removeAnimatorListener(this)
                if (continuation.isActive) continuation.resume(Unit)
            }
        }
        addAnimatorListener(listener)
        continuation.invokeOnCancellation { removeAnimatorListener(listener) }
    }
}
