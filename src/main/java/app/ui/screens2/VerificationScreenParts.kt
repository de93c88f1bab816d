package app.ui.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.calibration2.ServiceSaveState
import app.registration.ConfirmEmailViewModel
import app.registration.VerificationState
import app.registration.submitEmail
import app.sync2.SuccessResult2
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.navigation.Screen
import kotlinx.coroutines.launch

/*
 * The pieces that the e-mail verification screen (VerificationBody) and the cylinder's handsfree
 * body (HandsfreeBody) call and that stand nowhere else, written from those calls.
 */

/** How many code boxes the verification form draws (chosen: the e-mailed code has six digits). */
const val VERIFICATION_CODE_LENGTH = 6

/** The heading: the code request while the code is open, the confirmation once it was accepted. */
val VerificationState.title: String
    @Composable get() = stringResource(if (isFinished) R.string.check_email_state_title else R.string.check_email_title)

/** The line under the heading, in the same two states as [title]. */
val VerificationState.message: String
    @Composable get() = stringResource(if (isFinished) R.string.check_email_state_body else R.string.check_email_message)

/** One box per character of the e-mailed code. */
val VerificationState.inputGlyphCount: Int get() = VERIFICATION_CODE_LENGTH

/** Signing in with the code is offered once the whole code is typed. */
val VerificationState.isFinishEnabled: Boolean get() = code.length >= inputGlyphCount

/** The typed code replaces the state's code (the same update as ForgotPasswordCallbacks kind 15). */
fun ConfirmEmailViewModel.onCodeChanged(code: String) {
    updateState(state.value.copy(code = code))
}

/** The sign-in button and the keyboard's Done: the typed code is checked (ScreenActionDispatcher 18). */
fun ConfirmEmailViewModel.onFinishClicked() = loadVerifyCode()

/** Going on from the confirmation: the home screen, with the sign-up screens cleared (kind 19). */
fun ConfirmEmailViewModel.onContinueClicked() {
    appNavigator.navigateClearingBackStack(Screen.Home())
}

/** A new code is sent to the address (kind 20). */
fun ConfirmEmailViewModel.onResendCodeClicked() = submitEmail()

/**
 * Signs in with the e-mail, the typed code and the validation code of the sign-up (the two-factor
 * sign-in, as the two-factor page does); accepted, the screen shows its confirmation, refused, the
 * verification-failed alert. The progress message shows meanwhile.
 */
fun ConfirmEmailViewModel.loadVerifyCode() {
    viewModelScope.launch {
        dialogManager.showDefaultMessage()
        val result = navigator.loginWithTwoFactor(userId, state.value.code, getSanitizedAddress)
        dialogManager.setMessageState(null)
        if (result is SuccessResult2) {
            updateState(state.value.copy(isFinished = true))
        } else {
            dialogManager.showAlertResource(R.string.verification_failed_title, R.string.verification_failed_message)
        }
    }
}

/** The entry form's frame: it keeps clear of the keyboard that the code field opens. */
fun Modifier.driverInteractiveWrapper(): Modifier = imePadding()

/** An empty code box's fill. */
fun Modifier.backgroundEmpty(color: Color): Modifier = background(color)

/** A button of the bottom row takes the width its content needs. */
fun Modifier.bounds(): Modifier = wrapContentWidth()

/** A text-only button (the resend action). */
@Composable
fun TertiaryButton(onClick: () -> Unit, modifier: Modifier = Modifier, text: String) {
    TextButton(onClick = onClick, modifier = modifier) { Text(text) }
}

/** A titled group for one lock: the heading, the lock's name under it, then the group's rows. */
@Composable
fun LockGroup(
    title: String,
    locks: String,
    contentPadding: @Composable () -> Unit = {},
    rowContent: @Composable () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title, style = MaterialTheme.typography.headlineSmall)
        Text(locks, style = MaterialTheme.typography.bodyMedium)
        contentPadding()
        rowContent()
    }
}

/**
 * The handsfree rows of a cylinder: keyless opening on or off with its explanation, the range
 * (calibration), and the permanent service that keeps keyless opening stable; the switches wait
 * while a change is saved.
 */
@Composable
fun HandsfreeSettingsContent(
    state: ServiceSaveState,
    onHandsfreeInfoClicked: () -> Unit,
    onHandsfreeChanged: (Boolean) -> Unit,
    onHandsfreeRangeClicked: () -> Unit,
    onStableKeylessSwitched: (Boolean) -> Unit,
) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.label_keyless_activation), modifier = Modifier.weight(1f))
        Switch(checked = state.lock.keyless, enabled = !state.isSaving, onCheckedChange = onHandsfreeChanged)
    }
    TertiaryButton(onClick = onHandsfreeInfoClicked, text = stringResource(R.string.alarm_sensitivity_text_7f11026e))
    TertiaryButton(onClick = onHandsfreeRangeClicked, text = stringResource(R.string.keyless_button_7f1106d7))
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.monitoring_button_7f1107c1), modifier = Modifier.weight(1f))
        Switch(checked = state.isPermanentService, enabled = !state.isSaving, onCheckedChange = onStableKeylessSwitched)
    }
}
