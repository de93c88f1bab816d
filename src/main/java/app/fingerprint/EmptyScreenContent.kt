/*
 * Supplies a column-scoped composable lambda that draws only the default top app bar.
 */
package app.fingerprint

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui4.TopAppBarDefault

val EmptyScreenContent: @Composable ColumnScope.() -> Unit = {
    TopAppBarDefault()
}
