/*
 * Renders a top-aligned icon from iconRes inside a row through Widgets.show, and skips
 * recomposition when the row scope is unchanged.
 */
package app.ui4

import app.ui.screens2.PainterResources
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import components.Widgets

class InfoBoxLabel(
    @JvmField val iconRes: Int?,
    @JvmField val variant: Int
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as RowScope
        val composer = p2 as androidx.compose.runtime.Composer
        val changedFlags = (p3 as Number).toInt()
        var effectiveChanged = changedFlags
        // When the caller left the scope bits unset, the scope is checked here: 4 marks it
        // changed, 2 unchanged.
        if ((changedFlags and 6) == 0) {
            effectiveChanged =
                effectiveChanged or if (composer.changed(scope)) 4 else 2
        }
        if ((effectiveChanged and 19) != 18 || !composer.skipping) {
            // iconRes must be non-null whenever this group composes; a null value throws here.
            val painter = PainterResources.painter(iconRes!!, 0, composer)
            Widgets.show(composer) {
                Icon(painter, null, with(scope) { Modifier.align(Alignment.Top) })
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
