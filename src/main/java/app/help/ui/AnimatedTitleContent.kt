/*
 * Builds a fresh ThresholdScrollState from the title and the given state's inner scrollState, then
 * hands it to TopAppBarWithContent.
 */
package app.help.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui4.ThresholdScrollState

import app.ui4.TopAppBarWithContent

@Composable
fun ColumnScope.AnimatedTitleContent(
    title: String,
    scrollState: ThresholdScrollState
) {
    TopAppBarWithContent(ThresholdScrollState(title, scrollState.scrollState))
}
