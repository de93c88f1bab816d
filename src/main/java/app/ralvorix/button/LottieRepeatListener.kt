package app.ralvorix.button

import android.animation.Animator

// After the first loop, the animation repeats from the marker frame instead of frame 0.
class LottieRepeatListener constructor(
    private val owner: LockPinView,
    private val state: AnimationInfo,
) : Animator.AnimatorListener {


    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    /**
     * On the first repeat, later loops start at the marker frame. All listeners are then removed,
     * so this runs only once and also drops any other listeners on that animator.
     */
    override fun onAnimationRepeat(animator: Animator) {
        // Only registered when start is an AppLifecycle, so the cast holds.
        val marker: AppLifecycle = state.start as AppLifecycle
        owner.lockAnimation.setMinFrame(marker.frame)
        owner.lockAnimation.removeAllAnimatorListeners()
    }
}
