package app.ralvorix.button

// LIBRARY COPY, not built (stays in src/pending/java). Split out of AnimatorEndListener.kt (backend-account):
// animationType 1 is androidx.core's WindowInsetsAnimationCompat.Impl21 end listener
// (Impl21OnApplyWindowInsetsListener$3.onAnimationEnd: animation.setFraction(1f); Impl21.dispatchOnEnd(view,
// animation)), which R8 merged into the app's AnimatorListenerAdapter group; moved here unchanged.
// The app's own types (0: the lock button's end callback; else: the view's return to rest) stay in
// AnimatorEndListener.
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.insets.InsetsAnimation
import app.insets.InsetsAnimationDispatcher

internal class InsetsAnimationEndListenerCopy(
    private val animationType: Int,
    private val v: Any,
    private val payload: Any?,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        when (animationType) {
            1 -> {
                val insetsAnimation = v as InsetsAnimation
                // Forces the final fraction before listeners are told the animation ended.
                insetsAnimation.impl.setFraction(1.0f)

                val payloadView = payload as View
                InsetsAnimationDispatcher.dispatchOnEnd(payloadView, insetsAnimation)
            }
            else -> throw IllegalArgumentException("animationType $animationType")
        }
    }
}
