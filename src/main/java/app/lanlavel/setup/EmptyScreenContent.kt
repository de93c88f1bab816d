package app.lanlavel.setup

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui4.TopAppBarDefault

/**
 * Top bar of the key garage screen
 */
val EmptyScreenContent: @Composable ColumnScope.() -> Unit = {
    TopAppBarDefault()
}
