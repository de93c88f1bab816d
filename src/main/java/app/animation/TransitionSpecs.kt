package app.animation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform

/**
 * The scope an AnimatedContent transitionSpec lambda receives, whatever its target state's type
 * (ToStringFunction kinds 16, 17 and 22 cast their argument to it).
 */
typealias AnyContentTransitionScope = AnimatedContentTransitionScope<*>

/** The transform those transitionSpec lambdas return: the step flows' forward transition. */
val stepForwardTransform: ContentTransform
    get() = AnimatedUnit.forward
