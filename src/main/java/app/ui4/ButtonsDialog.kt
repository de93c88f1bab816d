package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import components.Widgets

/**
 * A dialog card in the Java-style call form (app.ui3.PermissionRationale): [topBar] (a composable
 * slot, such as its close button) above [content] (a slot taking the card's ColumnScope). Bits 1
 * and 2 of [mask] leave [modifier] and [shape] at their defaults. The card closes only through its
 * own buttons.
 */
@Suppress("UNUSED_PARAMETER")
fun ButtonsDialog(topBar: Any?, modifier: Modifier?, shape: Shape?, content: Any, composer: Composer, changed: Int, mask: Int) =
    Widgets.show(composer) {
        Dialog(onDismissRequest = {}) {
            Surface(modifier ?: Modifier, shape = shape ?: MaterialTheme.shapes.large) {
                Column(Modifier.padding(24.dp)) {
                    Widgets.slot(Unit, topBar)
                    Widgets.slot(this, content)
                }
            }
        }
    }
