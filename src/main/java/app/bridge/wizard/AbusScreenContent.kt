/*
 * Holds two composable column contents, CONTENT and CONTENT_ALT, and each renders only
 * TopAppBarWithNavigation, so both give the same output.
 */
package app.bridge.wizard

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui4.TopAppBarWithNavigation

internal object AbusScreenContent {
    val CONTENT: @Composable ColumnScope.() -> Unit = {
        TopAppBarWithNavigation()
    }

    val CONTENT_ALT: @Composable ColumnScope.() -> Unit = {
        TopAppBarWithNavigation()
    }
}
