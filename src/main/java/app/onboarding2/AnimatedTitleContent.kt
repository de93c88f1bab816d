/*
 * Puts a navigation top bar above a column, with an animated title driven by a threshold state
 * built from the title text and the scroll position.
 */
package app.onboarding2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui4.ThresholdScrollState
import app.ui4.TopAppBarWithNavigation
import app.ui4.AnimatedTitle

object AnimatedTitleContent {

    @Composable
    fun ColumnScope.renderTitle(
        title: String,
        scroll: ScrollState,
    ) {
        TopAppBarWithNavigation(
            title = { AnimatedTitle(ThresholdScrollState(title, scroll)) }
        )
    }

}
