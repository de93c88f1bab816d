package app.ralvorix.button

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Application
import android.view.View
import android.view.ViewGroup

/**
 * animationType selects how target and payload are cast. A mismatched pair throws ClassCastException
 * when the animation ends.
 */
internal class AnimatorEndListener(
    private val animationType: Int,
    private val target: Any,
    private val payload: Any?,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        when (animationType) {
            // Type 0: target is the RalvoRixButton and payload is an optional onEnd callback.
            // Listeners are removed before onEnd runs, so a play() started from onEnd is not ended
            // by this listener again.
            0 -> {
                animation.run {
                    val view = target as RalvoRixButton

                    view.animationView.run {
                        removeAllAnimatorListeners()
                    }
                }

                @Suppress("UNCHECKED_CAST")
                val onEnd = payload as (() -> Unit)?
                onEnd?.invoke()
            }
            else -> {
                super.onAnimationEnd(animation)

                // Other types: target animates back to rest and full opacity over config_longAnimTime,
                // and payload must be the Application.
                val viewGroup = target as ViewGroup

                viewGroup.animate()
                    .translationX(0f)
                    .translationY(0f)
                    .alpha(1f)
                    .setDuration(
                        (payload as Application).resources.getInteger(android.R.integer.config_longAnimTime)
                            .toLong()
                    )
                    .setListener(null)
            }
        }
    }
}
