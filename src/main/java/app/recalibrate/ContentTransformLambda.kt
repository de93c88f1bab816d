/*
 * Picks the transition for an animated content switch from the mount view state's forwardAnim
 * flag: the forward transition when it is set, the backward one otherwise.
 */
package app.recalibrate

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import app.animation.AnimatedUnit

class ContentTransformLambda(
    private val mountViewState: MountViewState,
    private val variant: Int,
) : Function1<AnimatedContentTransitionScope<*>, ContentTransform> {
    /**
     * The flag is read on every call rather than at construction, so the transition follows its
     * value at the moment the content changes.
     */
    override fun invoke(it: AnimatedContentTransitionScope<*>): ContentTransform {
        return when (variant) {
            0 -> if (mountViewState.forwardAnim) AnimatedUnit.forward else AnimatedUnit.backward
            else -> if (mountViewState.forwardAnim) AnimatedUnit.forward else AnimatedUnit.backward
        }
    }
}
