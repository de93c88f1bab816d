package app.ui3

import android.content.Context
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * The settings rows of the device settings screens (LanlaVelScreens): a full-width row with a
 * leading icon and a label, selectable, navigating or with a switch, and a row that picks a timeout
 * from a dropdown.
 */

/** Sizes shared by the settings rows. */
object SettingsDefaults {
    /** The leading icon's size. */
    val iconRowSize = 24.dp

    /** The label's font size. */
    val selectSize = 16.sp

    /** A row drawn without the separator line below it. */
    const val hideSeparatorLine = false
}

/** The timeout choices of the settings dropdowns, in seconds. */
object SingleSelectOptions {
    /** The keypad's display light timeouts: the first commit names none, these are chosen. */
    val DISPLAY_LIGHT_TIME_OPTIONS: List<Int> = listOf(5, 10, 15, 30)
}

/**
 * What a settings row shows and does: [leadingIcon] and [label] at the start, [content] at the end,
 * [onClicked] on a tap of the row (none: the row doesn't react), [onChanged] for rows that change a
 * value. A disabled row doesn't react.
 */
class SettingsRowProps(
    val leadingIcon: @Composable () -> Unit,
    val label: @Composable () -> Unit,
    val content: (@Composable () -> Unit)?,
    val onClicked: (() -> Unit)?,
    val onChanged: ((Boolean) -> Unit)?,
    val enabled: Boolean,
)

/** A settings row with a switch: [checked] is its state, [onChanged] gets the new one. */
class SwitchSettingsRowProps(
    val leadingIcon: @Composable () -> Unit,
    val label: @Composable () -> Unit,
    val checked: Boolean,
    val onChanged: (Boolean) -> Unit,
    val enabled: Boolean,
)

@Composable
private fun SettingsRowLayout(
    leadingIcon: @Composable () -> Unit,
    label: @Composable () -> Unit,
    onClick: (() -> Unit)?,
    enabled: Boolean,
    lineVisibility: Boolean,
    trailing: (@Composable () -> Unit)?,
) {
    val clickModifier = if (onClick != null) Modifier.clickable(enabled = enabled, onClick = onClick) else Modifier
    Row(
        Modifier.fillMaxWidth().then(clickModifier).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leadingIcon()
        Spacer(Modifier.width(16.dp))
        Box(Modifier.weight(1f)) { label() }
        trailing?.invoke()
    }
    if (lineVisibility) HorizontalDivider()
}

/** A row that reacts to a tap (props.onClicked), with its content at the end. */
@Composable
fun FullWidthSelectableSettingsRow(props: SettingsRowProps, lineVisibility: Boolean = true) =
    SettingsRowLayout(props.leadingIcon, props.label, props.onClicked, props.enabled, lineVisibility, props.content)

/** A row that opens another screen (props.onClicked), with an arrow at the end. */
@Composable
fun FullWidthSelectableNavigationSettingsRow(props: SettingsRowProps, lineVisibility: Boolean = true) =
    SettingsRowLayout(props.leadingIcon, props.label, props.onClicked, props.enabled, lineVisibility) {
        props.content?.invoke()
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
    }

/** A row with a switch at the end; a tap of the row toggles it too. */
@Composable
fun FullWidthSwitcherSettingsRow(props: SwitchSettingsRowProps, lineVisibility: Boolean = true) =
    SettingsRowLayout(props.leadingIcon, props.label, { props.onChanged(!props.checked) }, props.enabled, lineVisibility) {
        Switch(checked = props.checked, onCheckedChange = props.onChanged, enabled = props.enabled)
    }

/**
 * A row showing [selectedTimer] of [timerOptions] (seconds); a tap opens a dropdown of the options
 * and a choice goes to [onSelected]. Not drawn when [isRowShown] is false.
 */
@Composable
fun TimerDropdownRow(
    settingsRowProps: SettingsRowProps,
    context: Context,
    timerOptions: List<Int>,
    selectedTimer: Int,
    isRowShown: Boolean,
    onSelected: (Int) -> Unit,
) {
    if (!isRowShown) return
    var expanded by remember { mutableStateOf(false) }
    val label: (Int) -> String = { seconds -> "$seconds s" }
    SettingsRowLayout(settingsRowProps.leadingIcon, settingsRowProps.label, { expanded = true }, settingsRowProps.enabled, true) {
        Box {
            Text(label(selectedTimer))
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                timerOptions.forEach { option ->
                    DropdownMenuItem(text = { Text(label(option)) }, onClick = {
                        expanded = false
                        onSelected(option)
                    })
                }
            }
        }
    }
}

/** The top bar's back button: goes back through the activity's back dispatcher. */
@Composable
fun BackButton() {
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    IconButton(onClick = { dispatcher?.onBackPressed() }) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
}
