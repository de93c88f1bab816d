/*
 * Supplies empty column content for pages with nothing to show.
 */
package app.onboarding2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object EmptyPageContent {

    // Renders nothing.
    @Composable
    fun ColumnScope.Content() {
    }
}
