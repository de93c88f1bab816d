/*
 * Draws a collapsible row's arrow as a function object taking a Composer and flags, so it can
 * stand where a composable lambda is expected.
 */
package app.ui.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The arrow of a collapsible row: up while [expanded], down while collapsed. */
class ExpandIconContent(val kind: Int, val expanded: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Icon(if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown, contentDescription = null)
        }
        // Runs the icon under the caller's composer with 0 flags; with no content description, the
        // icon is decorative.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
