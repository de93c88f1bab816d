/*
 * Holds two column-scoped composable lambdas. DefaultInstance and FallbackInstance both render
 * only TopAppBarDefault, so they draw identically.
 */
package app.lock.ui5

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui4.TopAppBarDefault

object AbusScreenContent {

    val DefaultInstance: @Composable ColumnScope.() -> Unit = {
        TopAppBarDefault()
    }

    val FallbackInstance: @Composable ColumnScope.() -> Unit = {
        TopAppBarDefault()
    }
}
