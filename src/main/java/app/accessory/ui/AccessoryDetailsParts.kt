package app.accessory.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.database.entity.AccessoryScheduleEntity
import com.bravenex.ralsarix.core.dto.accessory.Accessory
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.toProduct

/*
 * The pieces of the accessory details screen (AccessoryDetails.kt): its dialogs, header, name field,
 * list entries and the lifecycle hook that refreshes it on start.
 */

/** The accessory's product, as its serial tells it. */
val Accessory.product: XLProduct
    get() = serial.toProduct()

/** A confirmation dialog: [title], [text], the confirm and (optional) dismiss buttons. */
@Composable
fun AppAlertDialog(
    title: String,
    text: String,
    confirmButton: DialogButton,
    dismissButton: DialogButton?,
    onDismissRequest: () -> Unit,
) {
    app.ui.screens2.ConfirmationDialog(onDismissRequest, text, confirmButton, dismissButton, title)
}

/**
 * Runs [action] each time the screen's lifecycle reaches [event] (ON_START: each return to the
 * screen); a new [key] registers the observer again.
 */
@Composable
fun OnLifecycleEvent(event: Lifecycle.Event, key: Any?, action: () -> Unit) {
    key(key) { LifecycleEventEffect(event, onEvent = action) }
}

/** [px] pixels in dp, at the screen's density. */
@Composable
fun pxToDp(px: Int): Dp = with(LocalDensity.current) { px.toDp() }

/** The screen's top bar below the status bar: [icon] and the [title], then the [content]. */
@Composable
fun AdaptiveTopAppBar(title: String, icon: @Composable () -> Unit, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        Row(
            Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            icon()
            Spacer(Modifier.width(12.dp))
            Text(title, style = MaterialTheme.typography.titleLarge)
        }
        content()
    }
}

/** The accessory symbol before the title. */
@Composable
fun AccessoryHeaderIcon() {
    Icon(painterResource(R.drawable.hand_transmitter_32), contentDescription = null, Modifier.size(32.dp))
}

/** Back on the left, reset (delete) on the right. */
@Composable
fun AccessoryToolbar(onNavBack: () -> Unit, onResetClick: () -> Unit) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        IconButton(onClick = onNavBack) {
            Icon(painterResource(R.drawable.ic_arrow_backward_filled), contentDescription = null)
        }
        IconButton(onClick = onResetClick) {
            Icon(painterResource(R.drawable.ic_delete), contentDescription = null)
        }
    }
}

/**
 * The accessory's name field: each change goes to [onNameEntered]; the keyboard's done action
 * saves it with [onSave] (false: the screen stays open).
 */
@Composable
fun AccessoryNameEntry(name: String, onNameEntered: (String) -> Unit, onSave: (Boolean) -> Unit) {
    var text by remember(name) { mutableStateOf(name) }
    OutlinedTextField(
        value = text,
        onValueChange = {
            text = it
            onNameEntered(it)
        },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onSave(false) }),
    )
}

/** A full-width list entry: [label] and a chevron; a tap calls [onClick]. */
@Composable
fun SegmentedButton(label: String, onClick: () -> Unit, enabled: Boolean = true) {
    Row(
        Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, Modifier.weight(1f))
        Icon(painterResource(R.drawable.ic_chevron_right), contentDescription = null)
    }
}

/** A list entry with a switch. */
@Composable
fun SwitchEntry(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

/** A list entry with its current [value] at the end; disabled entries take no taps. */
@Composable
fun ValueEntry(label: String, value: String, enabled: Boolean, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, Modifier.weight(1f))
        Text(value, color = MaterialTheme.colorScheme.primary)
    }
}

/** One entry per schedule, by its name; a tap opens it. */
@Composable
fun ScheduleViewEntry(schedules: List<AccessoryScheduleEntity>, onScheduleViewClick: (AccessoryScheduleEntity) -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        schedules.forEach { schedule ->
            SegmentedButton(label = schedule.name, onClick = { onScheduleViewClick(schedule) })
            HorizontalDivider()
        }
    }
}

/** The tutorials and the keycard backup of the accessory, one entry each. */
@Composable
fun AccessoryTutorials(
    onUnlockAndOpenTutorialClick: () -> Unit,
    onIdentifyLedSignalsClick: () -> Unit,
    onSmartXRemoteTutorialClick: () -> Unit,
    onKeycardBackupTutorialClick: () -> Unit,
    onCreateKeycardBackupClick: () -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.tutorial_title), Modifier.padding(16.dp), style = MaterialTheme.typography.titleSmall)
        SegmentedButton(stringResource(R.string.open_remote), onUnlockAndOpenTutorialClick)
        HorizontalDivider()
        SegmentedButton(stringResource(R.string.led_subtitle), onIdentifyLedSignalsClick)
        HorizontalDivider()
        SegmentedButton(stringResource(R.string.smartx_remote), onSmartXRemoteTutorialClick)
        HorizontalDivider()
        SegmentedButton(stringResource(R.string.keycard_backup_step_1_title), onKeycardBackupTutorialClick)
        HorizontalDivider()
        SegmentedButton(stringResource(R.string.keycard_backup_step_1_subtitle), onCreateKeycardBackupClick)
        HorizontalDivider()
    }
}

/** While the accessory is not connected: the button that connects it again. */
@Composable
fun ReconnectButton(onClick: () -> Unit, isConnected: Boolean) {
    if (!isConnected) {
        Button(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.general_button_retry))
        }
    }
}

/** A dialog that the system keeps out of screenshots and recent-apps previews: [title] row, then [content]. */
@Composable
fun SecureDialog(title: @Composable () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    Dialog(onDismissRequest = {}, properties = DialogProperties(securePolicy = SecureFlagPolicy.SecureOn)) {
        Surface(shape = MaterialTheme.shapes.large) {
            Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) { title() }
                content()
            }
        }
    }
}

/** The dialog's close cross. */
@Composable
fun DialogCloseButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(painterResource(R.drawable.mat_close_24), contentDescription = null)
    }
}

/** The dialog's main button. */
@Composable
fun DefaultButton(onClick: () -> Unit, content: @Composable RowScope.() -> Unit) {
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(top = 16.dp), content = content)
}
