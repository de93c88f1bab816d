package common

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import components.Widgets

/** A consent checkbox with its [label] (a composable lambda built Java-style) beside it. */
object ConsentCheckbox {
    fun checkbox(checked: Boolean, onCheckedChange: (Any?) -> Any?, label: Any?, composer: Composer, changed: Int) =
        Widgets.show(composer) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = checked, onCheckedChange = { onCheckedChange(it) })
                Widgets.slot(this, label)
            }
        }
}
