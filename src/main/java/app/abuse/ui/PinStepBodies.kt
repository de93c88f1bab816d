/*
 * Draws the bodies of the PIN set-up, PIN reset and e-mail verification steps. The two PIN bodies
 * pass their arguments to ScreenContentLambda, with variant 0 for a PinState and 1 for a
 * PinResetState, and invoke it on the calling column scope with the current composer and changed
 * flags 0. The verification body lays out its own padded, full-width column: the code field, an
 * optional preview of the code, then continue, resend and back buttons.
 */
package app.abuse.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.registration.VerificationState
import com.bravenex.ralsarix.R

/** The body of the PIN set-up step ([pinStepContent]): the first commit's [ScreenContentLambda], variant 0. */
@Composable
fun ColumnScope.PinStepBody(
    showConfirmation: Boolean, onBack: () -> Unit, state: PinState,
    onPinChange: (String) -> Unit, onRepeatedPinChange: (String) -> Unit, onConfirm: () -> Unit,
) = ScreenContentLambda(showConfirmation, onBack, state, onPinChange, onRepeatedPinChange, onConfirm, 0).invoke(this, currentComposer, 0)

/** The body of the PIN reset step ([resetPinStepContent]): the first commit's [ScreenContentLambda], variant 1. */
@Composable
fun ColumnScope.ResetPinStepBody(
    showConfirmation: Boolean, onBack: () -> Unit, state: PinResetState,
    onPinChange: (String) -> Unit, onRepeatedPinChange: (String) -> Unit, onConfirm: () -> Unit,
) = ScreenContentLambda(showConfirmation, onBack, state, onPinChange, onRepeatedPinChange, onConfirm, 1).invoke(this, currentComposer, 0)

/** The body of the e-mail verification step ([verificationStepContent]): the code field, confirm, resend and back. */
@Composable
fun VerificationStepBody(
    state: VerificationState, showConfirmation: Boolean, onBack: () -> Unit,
    onCodeChange: (String) -> Unit, onConfirm: () -> Unit, onResend: () -> Unit,
) = Column(Modifier.fillMaxWidth().padding(16.dp)) {
    // Shows state.code and hands every edit to onCodeChange, so the field changes only once the
    // caller's state does. While showConfirmation is true the field is read-only.
    OutlinedTextField(
        state.code, onCodeChange, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.enter_verification_code)) },
        singleLine = true, readOnly = showConfirmation,
    )
    // The preview line appears only when showPreview is true and previewCode is not null; if
    // either is missing, it is hidden.
    if (state.showPreview && state.previewCode != null) Text(state.previewCode, Modifier.padding(vertical = 8.dp))
    Button(onClick = onConfirm, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.continue_button)) }
    // Continue and resend stay enabled whatever showConfirmation is; only the field above is
    // locked.
    TextButton(onClick = onResend, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.email_code_resend_success)) }
    TextButton(onClick = onBack, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.cancel_button_7f1100e5)) }
}
