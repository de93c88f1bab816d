package common

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import components.Widgets

/**
 * A consent checkbox beside the terms text with its two links (app.registration.ScreenContent,
 * mode 0): a tap on a link calls [onLinkClick] with the link's title and address; the whole row
 * toggles the box.
 */
object ConsentCheckbox {
    @Suppress("UNCHECKED_CAST")
    fun checkbox(checked: Boolean, onCheckedChange: (Any?) -> Any?, onLinkClick: Any?, composer: Composer, changed: Int) =
        Widgets.show(composer) {
            Row(
                Modifier.fillMaxWidth().toggleable(checked, role = Role.Checkbox) { onCheckedChange(it) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Checkbox(checked = checked, onCheckedChange = null)
                app.registration.ScreenContent(0, onLinkClick as (Any?, Any?) -> Unit)(currentComposer, 0)
            }
        }
}
