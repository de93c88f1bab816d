@file:JvmName("SheetKt")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ralsarix.ui

import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.Widgets

/**
 * A modal bottom sheet in the call form of the restart block (SwitchComposeLambda case 19): the
 * sheet in [sheetState], showing [content], a composable lambda over the sheet's column. The
 * sheet is closed through its state; a dismiss request by itself changes nothing.
 */
fun ModalSheet(sheetState: SheetState, modifier: Modifier, content: Any?, composer: Composer, changed: Int) =
    Widgets.show(composer) {
        ModalBottomSheet(onDismissRequest = {}, modifier = modifier, sheetState = sheetState) {
            Widgets.slot(this, content)
        }
    }
