/*
 * Returns a composable lambda that draws a top app bar whose state is built from the title and
 * scroll state, with actions from content(variant, callback).
 */
package app.obtelio

import androidx.compose.runtime.Composable
import app.scroll.ScreenScrollState
import app.ui4.ThresholdScrollState
import app.ui4.TopAppBarWithContent

fun animatedTitleContent(
    variant: Int,
    callback: () -> Unit,
): @Composable Any.(String, ScreenScrollState) -> Unit = { title, scrollState ->
    TopAppBarWithContent(
        topAppBarState = ThresholdScrollState(title, scrollState),
        actionContent = content(variant, callback),
    )
}
