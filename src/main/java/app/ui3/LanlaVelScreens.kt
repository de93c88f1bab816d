/*
 * Builds the keypad settings screen of a device from the state held by
 * LanlaVelSetupCodeViewModel2. LanlaVelSettings collects that state and passes it, with the
 * display-light timeout options and the view model's handlers, to SettingsContent. SettingsContent
 * keeps no state of its own: every row reads from LanlaVelState2 and reports user actions only
 * through the callbacks, so the screen changes only when the view model emits a new state. The
 * rows for managing codes and for keypad sound appear only when the state enables them. The file
 * also adds orNullable, which wraps a serializer in NullableSerializer unless its descriptor is
 * already nullable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("LanlaVelScreens")

package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui4.ContentScaffold
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelSetupCodeViewModel2
import app.lanlavel.setup.LanlaVelState2
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.NullableSerializer

@Composable
fun LanlaVelSettings(viewModel: LanlaVelSetupCodeViewModel2) {
    // The by delegate makes each read of state subscribe this composable, so every emission
    // recomposes the screen. Collecting in Dispatchers.Main.immediate delivers values emitted on
    // the main thread without waiting for another dispatch.
    val state by viewModel.state.collectAsState(Dispatchers.Main.immediate)

    // The selected timeout travels back through onDisplayLightTimeSelected as one of the Ints in
    // timerOptions.
    SettingsContent(
        state = state,
        timerOptions = SingleSelectOptions.DISPLAY_LIGHT_TIME_OPTIONS,
        onKeypadSoundChanged = viewModel::onKeypadSoundChanged,
        onDisplayLightTimeSelected = viewModel::onDisplayLightTimeSelected,
        onKeypadCodeClicked = viewModel::onKeypadCodeClicked,
        onKeypadCodesClicked = viewModel::onKeypadCodesClicked,
    )
}

@Composable
fun SettingsContent(
    state: LanlaVelState2,
    timerOptions: List<Int>,
    onKeypadSoundChanged: (Boolean) -> Unit,
    onDisplayLightTimeSelected: (Int) -> Unit,
    onKeypadCodeClicked: () -> Unit,
    onKeypadCodesClicked: () -> Unit,
) {
    // The context is read once at this level and handed to TimerDropdownRow, which takes a Context
    // as a parameter.
    val context = LocalContext.current

    ContentScaffold(
        title = R.string.key_garage.text,
        subtitle = state.device.name,
        navigationIcon = { BackButton() },
    ) {
        // The Row places the error icon and a fixed trailing space beside the selectable settings
        // row, centred vertically.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Both onClicked and onChanged call onKeypadCodeClicked, so a click and a change on
            // this row start the same action. The separator line under the row is hidden.
            FullWidthSelectableSettingsRow(
                props = SettingsRowProps(
                    leadingIcon = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_keypad_code_generate),
                            contentDescription = null,
                            tint = Color.Unspecified,
                            modifier = Modifier.size(SettingsDefaults.iconRowSize)
                        )
                    },
                    label = {
                        Column(verticalArrangement = Arrangement.Center) {
                            Text(
                                text = R.string.generate_keypad_code.text,
                                style = TextStyle(
                                    color = ThemeColors.navy,
                                    fontSize = SettingsDefaults.selectSize
                                )
                            )

                            // The check compares with false, so only an explicit false shows the
                            // message. For example, with isPinValid false and pinLength 6, the
                            // invalid_code string is filled with 6 as its format argument.
                            if (state.isPinValid == false) {
                                Text(
                                    text = stringResource(R.string.invalid_code, state.pinLength),
                                    color = ThemeColors.red,
                                    fontSize = 14.sp
                                )
                            }
                        }
                    },
                    content = null,
                    onClicked = onKeypadCodeClicked,
                    onChanged = { onKeypadCodeClicked() },
                    enabled = true
                ),
                lineVisibility = SettingsDefaults.hideSeparatorLine
            )

            // This uses the same condition as the message above, so the red error icon and the
            // text always appear together.
            if (state.isPinValid == false) {
                Icon(
                    painterResource(id = R.drawable.ic_error),
                    tint = ThemeColors.red,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )
            }

            // The 20.dp spacer is added whether or not the icon shows, which keeps a fixed gap at
            // the end of the row.
            Spacer(modifier = Modifier.width(20.dp))
        }

        // The manage-codes row appears only while pinsEnabled is true. Because onChanged is null,
        // only a click on the row reaches onKeypadCodesClicked.
        if (state.pinsEnabled) FullWidthSelectableNavigationSettingsRow(
            props = SettingsRowProps(
                leadingIcon = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_keypad_code_list),
                        contentDescription = null,
                        modifier = Modifier.size(SettingsDefaults.iconRowSize)
                    )
                },
                label = {
                    Text(
                        text = R.string.manage_keypad_codes.text,
                        style = TextStyle(
                            color = ThemeColors.navy,
                            fontSize = SettingsDefaults.selectSize
                        )
                    )
                },
                content = null,
                onClicked = onKeypadCodesClicked,
                onChanged = null,
                enabled = true
            )
        )

        // This row is shown only when the state reports acoustic feedback. Its checked value comes
        // from isKeypadSound, and a toggle passes a Boolean to onKeypadSoundChanged.
        if (state.acousticFeedbackEnabled) FullWidthSwitcherSettingsRow(
            props = SwitchSettingsRowProps(
                leadingIcon = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_keypad_sound),
                        tint = ThemeColors.navy,
                        contentDescription = null,
                        modifier = Modifier.size(SettingsDefaults.iconRowSize)
                    )
                },
                label = {
                    Text(
                        text = R.string.keypad_sound.text,
                        style = TextStyle(
                            color = ThemeColors.navy,
                            fontSize = SettingsDefaults.selectSize
                        )
                    )
                },
                checked = state.isKeypadSound,
                onChanged = onKeypadSoundChanged,
                enabled = true
            )
        )

        // The timeout row is always shown, since isRowShown is true. Its own click and change
        // handlers are null, so a choice is reported only through onSelected, and state.timeout
        // marks the current selection.
        TimerDropdownRow(
            settingsRowProps = SettingsRowProps(
                leadingIcon = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_theme_screen_settings_dimer),
                        tint = ThemeColors.navy,
                        contentDescription = null,
                        modifier = Modifier.size(SettingsDefaults.iconRowSize)
                    )
                },
                label = {
                    Text(
                        text = R.string.keypad_screen_timeout.text,
                        style = TextStyle(
                            color = ThemeColors.navy,
                            fontSize = SettingsDefaults.selectSize
                        )
                    )
                },
                content = null,
                onClicked = null,
                onChanged = null,
                enabled = true,
            ),
            context = context,
            timerOptions = timerOptions,
            selectedTimer = state.timeout,
            isRowShown = true,
            onSelected = onDisplayLightTimeSelected
        )
    }
}

/**
 * Returns a serializer that also accepts null, unless this one already does.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> KSerializer<T>.orNullable(): KSerializer<T?> =
    if (descriptor.isNullable) this as KSerializer<T?> else NullableSerializer(this)
