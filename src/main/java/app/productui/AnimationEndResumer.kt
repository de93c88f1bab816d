/*
 * Bridges a Lottie animation to a suspended coroutine. Once registered as the view's animator
 * listener, it resumes the waiting continuation when the animation ends, or cancels it if the
 * animation was cancelled.
 */
package app.productui

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class AnimationEndResumer(
    private val animationView: LottieAnimationView,
    private val continuation: CancellableContinuation<Unit>
) : Animator.AnimatorListener {

    // by default resume the coroutine (successful animation), when onAnimationCancel is called,
    // cancel the coroutine
    private var shouldResume = true

    override fun onAnimationCancel(animation: Animator) {
        shouldResume = false
    }

    /**
     * Android also calls this after onAnimationCancel, so the flag decides the outcome. Removing
     * the listener and checking isActive keep the continuation from being completed twice.
     */
    override fun onAnimationEnd(animation: Animator) {
        animationView.removeAnimatorListener(this)

        if (continuation.isActive) {
            if (shouldResume) continuation.resume(Unit)
            else continuation.cancel()
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        /* nothing */
    }

    override fun onAnimationStart(animation: Animator) {
        /* nothing */
    }
}
