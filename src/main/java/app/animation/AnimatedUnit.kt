package app.animation

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith

/**
 * Transitions between the pages of a step flow: forward brings the next page in from the end
 * while the current one leaves towards the start; backward does the opposite.
 */
object AnimatedUnit {
    val forward: ContentTransform
        get() = (slideInHorizontally { it } + fadeIn()) togetherWith (slideOutHorizontally { -it } + fadeOut())

    val backward: ContentTransform
        get() = (slideInHorizontally { -it } + fadeIn()) togetherWith (slideOutHorizontally { it } + fadeOut())
}
