@file:JvmName("KeypadComposables")

package app.keypad.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.keypad.KeypadState

/**
 * The keypad's heading: its name, and its serial below; a tap hands the keypad to [onKeypadClick].
 */
@Composable
private fun KeypadHeading(state: KeypadState, onKeypadClick: (Any?) -> Unit) {
    val keypad = state.keypad
    Column(Modifier.fillMaxWidth().clickable { onKeypadClick(keypad) }.padding(16.dp)) {
        Text(keypad.name, style = MaterialTheme.typography.titleMedium)
        Text(keypad.serial, style = MaterialTheme.typography.bodySmall)
    }
}

/** [KeypadHeading] in the call form of the restart block (ScreenContentRenderer case 4). */
fun KeypadContent(state: KeypadState, onKeypadClick: (Any?) -> Unit, composer: Composer, changed: Int) =
    components.Widgets.show(composer) { KeypadHeading(state, onKeypadClick) }
