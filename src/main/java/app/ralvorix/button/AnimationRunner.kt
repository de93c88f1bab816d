/*
 * Plays one animation state on a button, at once when the view is idle or immediate play was
 * asked, and otherwise after the running animation has ended, by calling play again.
 */
package app.ralvorix.button

import app.animation.awaitAnimationEnd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal class AnimationRunner(
    private val button: RalvoRixButton,
    private val andPresentState: Boolean,
    private val onEndAction: (() -> Unit)?,
    private val animationState: AnimationState,
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        val anim = button.animationView

        // Drops any end listener from an earlier run, so an older onEnd cannot fire when this
        // animation ends.
        anim.removeAllAnimatorListeners()

        if (anim.isAnimating.not() || andPresentState) {
            button.showAnimation(animationState)

            // An instant animation has already ended once it is shown
            if (animationState.playback != Playback.Instant) {
                button.animationView.addAnimatorListener(
                    AnimatorEndListener(0, button, onEndAction)
                )
            } else {
                onEndAction?.invoke()
            }
            return
        }

        // Let the running animation finish its current cycle first
        anim.repeatCount = 0
        anim.awaitAnimationEnd()

        // Stops here if reset cancelled the button's scope during the wait.
        coroutineScope.ensureActive()
        button.play(animationState, andPresentState, onEndAction)
    }
}
