// Library copy (stays out of the build): appcompat's ActionBarOverlayLayout animator listener, merged with other library animator listeners by kind.
package app.ralvorix.button

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.ViewGroup
import androidx.appcompat.widget.ActionBarOverlayLayout
import dismiss.CollapseListener
import dismiss.CollapseUpdateListener
import dismiss.ViewDismisser

// kind 0: end callback, 1: action bar top animator, any other: collapse the dismissed view
class SwitchAnimatorListener(
    private val kind: Int,
    private val target: Any?
) : AnimatorListenerAdapter() {

    /**
     * Only kind 1 reacts to cancellation, clearing p0 and e0 exactly as on end; every other kind
     * falls through to the adapter's empty default.
     */
    override fun onAnimationCancel(animation: Animator) {
        when (kind) {
            1 -> {
                val layout = target as ActionBarOverlayLayout
                layout.p0 = null
                layout.e0 = false
            }
            else -> super.onAnimationCancel(animation)
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> {
                // For kind 0 the target may be null, in which case nothing runs.
                val callback = target as (() -> Unit)?
                callback?.invoke()
            }
            1 -> {
                val layout = target as ActionBarOverlayLayout
                layout.p0 = null
                layout.e0 = false
            }
            else -> {
                // Starts a second animation that shrinks the dismissed view's height from its
                // current value.
                val dismisser = target as ViewDismisser
                val view = dismisser.view
                val layoutParams: ViewGroup.LayoutParams = view.getLayoutParams()
                val height = view.getHeight()
                // Ends at 1, not 0; for example, a 120 px row animates from 120 down to 1 over
                // animationTime milliseconds.
                val animator = ValueAnimator.ofInt(height, 1)
                animator.setDuration(dismisser.animationTime.toLong())
                // Both collapse listeners receive the same LayoutParams instance, and the end
                // listener also gets the starting height.
                animator.addListener(CollapseListener(dismisser, layoutParams, height))
                animator.addUpdateListener(CollapseUpdateListener(dismisser, layoutParams))
                animator.start()
            }
        }
    }
}
