/*
 * Chains animations: when one animator finishes, it runs the optional end callback, then has the
 * owning LockPinView play the stored next AnimationInfo, passing the same callback along so it can
 * fire again later.
 */
package app.ralvorix.button

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimEndListener constructor(
    onEnd: Function0<Unit>?,
    owner: LockPinView,
    newState: AnimationInfo,
) : AnimatorListenerAdapter() {
    private val onEnd: Function0<Unit>?
    private val state: AnimationInfo
    private val owner: LockPinView


    override fun onAnimationEnd(animation: Animator) {
        if (onEnd != null) {
            onEnd.invoke()
        }
        owner.playComposition(state, onEnd)
    }

    init {
        this.onEnd = onEnd
        this.owner = owner
        state = newState
    }
}
