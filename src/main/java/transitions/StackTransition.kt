package transitions

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.togetherWith

/**
 * The transition spec of a stack's AnimatedContent, picked by [kind]: 17 is DialogScreens.showBackStack's,
 * where the new entry slides in from the end while the old one leaves towards the start when [forward]
 * (a push), and the other way round after a pop.
 */
class StackTransition(private val kind: Int, private val forward: Boolean) : (AnimatedContentTransitionScope<Any?>) -> ContentTransform {

    override fun invoke(scope: AnimatedContentTransitionScope<Any?>): ContentTransform {
        when (kind) {
            17 -> {
                val direction = if (forward) AnimatedContentTransitionScope.SlideDirection.Start else AnimatedContentTransitionScope.SlideDirection.End
                return scope.slideIntoContainer(direction) togetherWith scope.slideOutOfContainer(direction)
            }
            else -> throw IllegalStateException("Unknown transition kind $kind")
        }
    }
}
