package app.interpolator

import android.view.animation.Interpolator

/**
 * The lock button's message slide-in: starts fast and slows down towards its place
 * (1 - (1 - t)^2, a decelerating curve).
 */
class SlideInInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float {
        val remaining = 1f - input
        return 1f - remaining * remaining
    }
}
