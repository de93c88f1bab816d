/*
 * Three composable title slots for a ColumnScope. Each takes a title and a ScrollState, wraps them
 * in a ThresholdScrollState and hands that to AnimatedTopBarTitle, which is an alias of
 * TopAppBarWithContent. The three bodies are identical, so a screen picks one only by name.
 */
package app.keypad

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import app.ui4.TopAppBarWithContent as AnimatedTopBarTitle
import app.ui4.ThresholdScrollState

internal object AnimatedTitleLambda {

    /**
     * The ColumnScope receiver is not used by the body. Title and scroll state come straight from
     * the caller.
     */
    val usersTitle: @Composable ColumnScope.(String, ScrollState) -> Unit = { title, scrollState ->
        AnimatedTopBarTitle(ThresholdScrollState(title, scrollState))
    }

    val configurationTitle: @Composable ColumnScope.(String, ScrollState) -> Unit = { title, scrollState ->
        AnimatedTopBarTitle(ThresholdScrollState(title, scrollState))
    }

    val soundTitle: @Composable ColumnScope.(String, ScrollState) -> Unit = { title, scrollState ->
        AnimatedTopBarTitle(ThresholdScrollState(title, scrollState))
    }
}
