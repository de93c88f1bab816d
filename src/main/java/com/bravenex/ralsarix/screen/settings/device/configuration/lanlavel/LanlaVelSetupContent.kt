/*
 * Draws one of two screens for the code setup flow, chosen by isCompleted: a result page or a PIN
 * entry form. On the form, the scenario chooses the description and the buttons. uiState supplies
 * the code, its validity, a loading flag and an optional codeError, which becomes the message
 * under the Pinpad. The composable holds no state: typed digits go out through onCodeChange, and
 * the caller must feed the new code back through uiState for the Pinpad to show it. onClick,
 * onPrimaryAction and onSecondaryAction are likewise only handed to the row and the buttons.
 */
package com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R
import app.ui4.StyledText as BodyText
import app.ui4.ColumnWeightSpacer as BottomSpacer
import app.ui4.PrimaryButton
import app.ui4.ColumnHalfSpacer as ButtonSpacer
import app.ui4.HorizontalSpacer
import components.InfoHint
import app.ui4.TextButton as LinkButton
import components.Pinpad
import components.ScreenHeader
import app.ui4.RowSpacer as VerticalSpacer
import app.ui3.annotatedStringResource
import app.ui3.annotatedStringResourceWithArgs
import app.lanlavel.setup.PinEntryState
import app.lanlavel.setup.ResultSwitchMap
import ui.theme.LocalInsets as LocalDimens

/**
 * Content composable for the key garage setup flow.
 * Shows the success page once completed, otherwise the code entry form.
 */
@Composable
fun ColumnScope.LanlaVelSetupContent(
    isCompleted: Boolean,
    lockName: String,
    uiState: PinEntryState,
    scenario: LanlaVelSetupCodeViewModel.Scenario,
    onConfirm: () -> Unit,
    onCodeChange: (String) -> Unit,
    onClick: () -> Unit,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
) {
    // The result page picks its text from uiState.codeSaved, not from isCompleted, so a completed
    // flow can still show the failure message.
    if (isCompleted) {
        VerticalSpacer()
        Image(
            painter = painterResource(R.drawable.ic_check_circle_24),
            contentDescription = null,
            modifier = Modifier.size(140.dp),
        )
        VerticalSpacer(66.dp)
        ScreenHeader(
            text = stringResource(R.string.label_okay),
            deviceName = lockName,
        )
        VerticalSpacer(16.dp)
        // The message takes the scenario's username as its argument and falls back to "-" when it
        // is null; for example, a null username gives the success or error text with "-" in place
        // of the name.
        BodyText(
            text =
                annotatedStringResourceWithArgs(
                    if (uiState.codeSaved) {
                        R.string.action_key_garage_success
                    } else {
                        R.string.error_key_garage_success
                    },
                    scenario.username ?: "-",
                ),
        )
        VerticalSpacer()
        BottomSpacer()
        // On the result page the only action is onConfirm, and no other callback is used in this
        // branch.
        PrimaryButton(
            text = stringResource(R.string.label_okay),
            onClick = onConfirm,
        )
    } else {
        ScreenHeader(
            text = stringResource(R.string.label_key_garage_setup),
            deviceName = lockName,
        )
        VerticalSpacer()
        when (scenario) {
            is LanlaVelSetupCodeViewModel.Scenario.ExistingUser -> {
                // An existing user who already has a PIN gets the change-code text without a name.
                // Without a PIN, the text is the same one KeypadOnlyUser uses, filled with the
                // username.
                if (scenario.hasPin) {
                    BodyText(
                        text = annotatedStringResource(R.string.info_key_garage_setup_change_code_desc),
                        modifier = Modifier.align(Alignment.Start),
                    )
                } else {
                    BodyText(
                        text = annotatedStringResourceWithArgs(R.string.info_key_garage_setup_desc, scenario.username),
                        modifier = Modifier.align(Alignment.Start),
                    )
                }
            }
            is LanlaVelSetupCodeViewModel.Scenario.KeypadOnlyUser -> {
                BodyText(
                    text = annotatedStringResourceWithArgs(R.string.info_key_garage_setup_desc, scenario.username),
                    modifier = Modifier.align(Alignment.Start),
                )
            }
            is LanlaVelSetupCodeViewModel.Scenario.ShareAccess -> {
                BodyText(
                    text = annotatedStringResource(R.string.info_share_access_desc),
                    modifier = Modifier.align(Alignment.Start),
                )
            }
        }
        VerticalSpacer()
        // A codeError from a failed save takes precedence over local validation. With no
        // codeError, the invalid-code message appears only for a non-blank code: for example, code
        // "12" with isCodeValid false shows it, while "" or "   " shows nothing even though it is
        // still invalid.
        val errorMessage =
            when (uiState.codeError) {
                // As a when expression with no else, these three branches must cover every value
                // codeError can hold, so a new ResultSwitchMap value makes this fail to compile
                // until it is handled.
                ResultSwitchMap.AlreadyExists -> annotatedStringResource(R.string.error_key_garage_ambiguous)
                ResultSwitchMap.Other -> annotatedStringResource(R.string.error_generic)
                null ->
                    if (uiState.code.isNotBlank() && uiState.isCodeValid.not()) {
                        annotatedStringResource(R.string.error_key_garage_invalid)
                    } else {
                        null
                    }
            }
        Pinpad(
            value = uiState.code,
            onValueChange = onCodeChange,
            modifier = Modifier.padding(horizontal = LocalDimens.current.horizontalPadding),
            6,
            6,
            8,
            errorMessage = errorMessage,
        )
        VerticalSpacer(16.dp)
        // clip comes before clickable so the touch ripple follows the 8.dp rounded corners, and
        // padding comes after clickable so the 8.dp inset lies inside the tappable area.
        Row(
            modifier =
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .clip(RoundedCornerShape(8.dp))
                    .clickable(onClick = onClick)
                    .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_history_24),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary,
            )
            HorizontalSpacer(8.dp)
            Text(
                text = stringResource(R.string.action_key_garage_assign_new_code),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        VerticalSpacer(24.dp)
        InfoHint(
            text = stringResource(R.string.hint_key_garage_code),
            modifier = Modifier.padding(horizontal = LocalDimens.current.horizontalPadding),
            iconRes = R.drawable.ic_info_24,
        )
        VerticalSpacer()
        BottomSpacer()
        // Each primary button is enabled only for a valid code while not loading, which blocks a
        // second submit while one is in progress; only the label differs by scenario.
        when (scenario) {
            is LanlaVelSetupCodeViewModel.Scenario.KeypadOnlyUser -> {
                PrimaryButton(
                    text = stringResource(R.string.button_grant_triggers),
                    enabled = uiState.isCodeValid && !uiState.loading,
                    onClick = onPrimaryAction,
                )
            }
            is LanlaVelSetupCodeViewModel.Scenario.ExistingUser -> {
                PrimaryButton(
                    text = stringResource(R.string.action_change_code),
                    enabled = uiState.isCodeValid && !uiState.loading,
                    onClick = onPrimaryAction,
                )
            }
            is LanlaVelSetupCodeViewModel.Scenario.ShareAccess -> {
                PrimaryButton(
                    text = stringResource(R.string.action_continue),
                    enabled = uiState.isCodeValid && !uiState.loading,
                    onClick = onPrimaryAction,
                )
                // ShareAccess is the only scenario with a second action, a skip link wired to
                // onSecondaryAction, so the other two scenarios never use that callback.
                ButtonSpacer()
                LinkButton(
                    text = stringResource(R.string.action_skip),
                    onClick = onSecondaryAction,
                )
            }
        }
    }
}
