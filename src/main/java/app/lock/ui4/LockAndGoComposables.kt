package app.lock.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ListItem
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.bravenex.ralsarix.R

/** The pieces of the Lock & Go settings screen (app.ui3.LockAndGoSettingsContent). */
object LockAndGoComposables {
    /** The screen's title. */
    val title: @Composable () -> Unit = { Text(stringResource(R.string.render_lock_and_go_title_7f110105)) }
}

/**
 * The Lock & Go settings: the button function's switch (on while the lock's button does Lock & Go)
 * and the delay row with the lock's delay in seconds.
 */
@Composable
fun ColumnScope.LockAndGoSettingsItems(state: LockState2, onButtonSwitched: () -> Unit, onDelayClicked: () -> Unit) {
    ListItem(
        headlineContent = { Text(stringResource(R.string.render_lock_and_go_text_7f1102cf)) },
        trailingContent = {
            Switch(checked = state.lockDto.buttonFunctions.lockAndGo, onCheckedChange = { onButtonSwitched() })
        },
    )
    ListItem(
        headlineContent = { Text("${state.lockDto.lockAndGoDelayMs / 1000} s") },
        modifier = Modifier.clickable(onClick = onDelayClicked),
    )
}
