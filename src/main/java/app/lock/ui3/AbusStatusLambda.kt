/*
 * Draws a field's status content as a composable lambda that takes a column scope, a composer and
 * change flags. invoke wraps the private content function in a composable lambda and calls it with
 * the same composer. content chooses from the three flags fixed at construction. While loading it
 * shows only SharingEmptySubtitle, and when expanded it shows a row of optional icon and message.
 * If neither is set, nothing is drawn.
 */
package app.lock.ui3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import lockaccess.SharingEmptySubtitle
import app.ui.screens2.primaryColor
import app.ui4.SmallColumnSpacer
import com.bravenex.ralsarix.R

// Field content: the loading content, or a status row with an optional icon when expanded
class AbusStatusLambda(
    private val loading: Boolean,
    private val expanded: Boolean,
    private val showIcon: Boolean
) : Function3<ColumnScope, Composer, Int, Unit> {
    /** Drawn through a composable lambda: the Kotlin compiler adds the composer to a @Composable override. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, flags: Int) =
        (@Composable { content(composer, flags) } as (Composer, Int) -> Unit)(composer, 0)

    @Composable
    private fun content(composer: Composer, flags: Int) {
        // The body runs unless the masked flags equal 16 while the composer is skipping. For
        // example, flags 16 while skipping jumps to the group end and keeps the old output, but
        // flags 17 masks to 17 and redraws.
        if ((flags and 0x11) != 16 || !composer.skipping) {
            // loading is checked first, so loading with expanded also true still shows only the
            // subtitle.
            if (loading) {
                SharingEmptySubtitle()
            } else if (expanded) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (showIcon) {
                        Icon(
                            painterResource(R.drawable.ic_info),
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.primary
                        )
                        SmallColumnSpacer()
                    }
                    // showIcon picks both the string resource and the colour, so the icon and text
                    // variants change together.
                    Text(
                        text = stringResource(if (showIcon) 2131822170 else 2131821761),
                        color = if (showIcon) {
                            MaterialTheme.colorScheme.primary
                        } else {
                            MaterialTheme.colorScheme.primaryColor()
                        }
                    )
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
