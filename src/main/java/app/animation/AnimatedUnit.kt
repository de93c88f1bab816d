package app.animation

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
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

    /** How a panel that a boolean setting turns on comes in (SettingsUpdate kinds 17 and 18, true). */
    val showTransition: EnterTransition
        get() = expandVertically() + fadeIn()

    /** How that panel leaves when the setting turns off (SettingsUpdate kinds 17 and 18, false). */
    val hideTransition: ExitTransition
        get() = shrinkVertically() + fadeOut()
}
