package app.abuse.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.registration.VerificationState
import com.bravenex.ralsarix.R

/** A PIN field: digits only, hidden. */
@Composable
private fun PinField(value: String, label: String, onChange: (String) -> Unit) = OutlinedTextField(
    value, onChange, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true,
    visualTransformation = PasswordVisualTransformation(),
    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
)

/** The two PIN fields of a step: the PIN, then its repetition once the confirmation shows; confirm and back below. */
@Composable
private fun PinFields(
    showConfirmation: Boolean, pin: String, repeatedPin: String, onBack: () -> Unit,
    onPinChange: (String) -> Unit, onRepeatedPinChange: (String) -> Unit, onConfirm: () -> Unit,
) = Column(Modifier.fillMaxWidth().padding(16.dp)) {
    if (showConfirmation) PinField(repeatedPin, stringResource(R.string.repeat_pin), onRepeatedPinChange)
    else PinField(pin, stringResource(R.string.enter_message_pin), onPinChange)
    Text(stringResource(R.string.pin_length_hint), Modifier.padding(vertical = 8.dp))
    // Once the PIN is set (the confirmation shows), continuing leaves the screen as the back action does.
    Button(onClick = if (showConfirmation) onBack else onConfirm, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.continue_button)) }
    TextButton(onClick = onBack, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.cancel_button_7f1100e5)) }
}

/** The body of the PIN set-up step ([pinStepContent]). */
@Composable
fun PinStepBody(
    showConfirmation: Boolean, onBack: () -> Unit, state: PinState,
    onPinChange: (String) -> Unit, onRepeatedPinChange: (String) -> Unit, onConfirm: () -> Unit,
) = PinFields(showConfirmation, state.pin, state.repeatedPin, onBack, onPinChange, onRepeatedPinChange, onConfirm)

/** The body of the PIN reset step ([resetPinStepContent]). */
@Composable
fun ResetPinStepBody(
    showConfirmation: Boolean, onBack: () -> Unit, state: PinResetState,
    onPinChange: (String) -> Unit, onRepeatedPinChange: (String) -> Unit, onConfirm: () -> Unit,
) = PinFields(showConfirmation, state.pin, state.repeatedPin, onBack, onPinChange, onRepeatedPinChange, onConfirm)

/** The body of the e-mail verification step ([verificationStepContent]): the code field, confirm, resend and back. */
@Composable
fun VerificationStepBody(
    state: VerificationState, showConfirmation: Boolean, onBack: () -> Unit,
    onCodeChange: (String) -> Unit, onConfirm: () -> Unit, onResend: () -> Unit,
) = Column(Modifier.fillMaxWidth().padding(16.dp)) {
    OutlinedTextField(
        state.code, onCodeChange, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.enter_verification_code)) },
        singleLine = true, readOnly = showConfirmation,
    )
    if (state.showPreview && state.previewCode != null) Text(state.previewCode, Modifier.padding(vertical = 8.dp))
    Button(onClick = onConfirm, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.continue_button)) }
    TextButton(onClick = onResend, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.email_code_resend_success)) }
    TextButton(onClick = onBack, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.cancel_button_7f1100e5)) }
}
