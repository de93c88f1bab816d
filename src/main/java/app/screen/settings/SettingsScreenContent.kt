/*
 * Builds the settings list inside a caller's column: account and preference rows with two
 * checkboxes, an About section of links, the sign-out and delete-account actions, and a version
 * line at the bottom. It keeps no state of its own. Every row either reads SettingsState or
 * forwards a click or checkbox change to the matching constructor callback, so the behaviour lives
 * with whoever supplies those callbacks. PaddedBox separates consecutive rows, while RowSpacer and
 * ColumnHalfSpacer mark section breaks.
 */
package app.screen.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.ralsarix.ui.primaryColor
import app.ui4.CheckboxWithInfoMessage
import app.ui4.ColumnHalfSpacer
import app.ui4.OutlinedTextButton
import app.ui4.PaddedBox
import app.ui4.RowSpacer
import app.ui4.TextActionButton
import app.ui4.TextButton
import app.ui4.UppercaseText
import com.bravenex.ralsarix.R

/**
 * Callers that pass arguments by position must keep this parameter order, with state second among
 * the callbacks.
 */
class SettingsScreenContent(
    val onAccountClick: () -> Unit,
    val state: SettingsState,
    val onChangePinClick: () -> Unit,
    val onPrivacyClick: () -> Unit,
    val onHelpClick: () -> Unit,
    val onAppMetricsChanged: (Boolean) -> Unit,
    val onBackendSyncChanged: (Boolean) -> Unit,
    val onResetPinClick: () -> Unit,
    val onReportsClick: () -> Unit,
    val onTermsClick: () -> Unit,
    val onPrivacyPolicyClick: () -> Unit,
    val onContactClick: () -> Unit,
    val onFeedbackClick: () -> Unit,
    val onLicensesClick: () -> Unit,
    val onSignOutClick: () -> Unit,
    val onDeleteAccountClick: () -> Unit
) {

    @Composable
    operator fun invoke(receiver: ColumnScope) = with(receiver) {
        TextButton(title = stringResource(R.string.settings__account), onClick = onAccountClick)
        PaddedBox()
        // The change-PIN row and its separator appear only when this flag is set. It defaults to
        // false, so the row stays hidden until a state with the flag on is passed in.
        if (state.showChangePinSetting) {
            TextButton(title = stringResource(R.string.settings__change_pin), onClick = onChangePinClick)
            PaddedBox()
        }
        TextButton(title = stringResource(R.string.settings__privacy), onClick = onPrivacyClick)
        PaddedBox()
        TextButton(title = stringResource(R.string.settings__help), onClick = onHelpClick)
        PaddedBox()
        CheckboxWithInfoMessage(
            title = stringResource(R.string.settings__app_metrics),
            isChecked = state.appMetricsEnabled,
            onChanged = onAppMetricsChanged,
            message = stringResource(R.string.settings__app_metrics_info)
        )
        PaddedBox()
        // Shown checked when showBackendSyncConfirmation is true, which is its default, and each
        // toggle goes to onBackendSyncChanged.
        CheckboxWithInfoMessage(
            title = stringResource(R.string.settings_editcompatibleversions_label),
            isChecked = state.showBackendSyncConfirmation,
            onChanged = onBackendSyncChanged,
            message = stringResource(R.string.settings_editcompatibleversions_detail)
        )
        PaddedBox()
        // Unlike change PIN, the reset-PIN row is always shown.
        TextButton(title = stringResource(R.string.settings__reset_pin), onClick = onResetPinClick)
        // One full spacer and two half spacers frame the uppercase About heading as its own
        // section.
        RowSpacer()
        ColumnHalfSpacer()
        UppercaseText(title = stringResource(R.string.settings__about))
        ColumnHalfSpacer()
        TextButton(title = stringResource(R.string.settings__reports), onClick = onReportsClick)
        PaddedBox()
        TextButton(title = stringResource(R.string.settings__terms), onClick = onTermsClick)
        PaddedBox()
        TextButton(title = stringResource(R.string.settings__privacy_policy), onClick = onPrivacyPolicyClick)
        PaddedBox()
        TextButton(title = stringResource(R.string.settings__contact), onClick = onContactClick)
        PaddedBox()
        TextButton(title = stringResource(R.string.settings__feedback), onClick = onFeedbackClick)
        PaddedBox()
        TextButton(title = stringResource(R.string.settings__licenses), onClick = onLicensesClick)
        PaddedBox()
        // Two full spacers set the account actions apart from the link list.
        RowSpacer()
        RowSpacer()
        TextActionButton(
            title = stringResource(R.string.settings__sign_out),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            onClick = onSignOutClick
        )
        ColumnHalfSpacer()
        OutlinedTextButton(
            title = stringResource(R.string.settings__delete_account),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            onClick = onDeleteAccountClick
        )
        RowSpacer()
        // Built once and remembered, and since every part is a literal it never changes: the first
        // literal, a newline, the second literal, then a hyphen and the third literal.
        val version = remember {
            buildString {
                append("1.12.1 (20250508)")
                append("\n")
                append("20250507")
                // The tested literal is not blank, so the suffix is always appended.
                if (!"release/one-1.12.1".isBlank()) {
                    append("-${"release/one-1.12.1"}")
                }
            }
        }
        // The embedded newline makes the version show as two centred lines inside the
        // settings__version text.
        Text(
            text = stringResource(R.string.settings__version, version),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = MaterialTheme.colorScheme.primaryColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
