package pin

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.abuse.ui.PinChangeState
import app.validation.Validators
import com.bravenex.ralsarix.R
import ui.theme.LocalInsets

/**
 * The body of the PIN change (kind 0, PinScreens.PinLayout's frame content): the current PIN,
 * the new PIN and its repetition, and save. An error shows under the current PIN while the state
 * marks it invalid, under the new PIN while it is too short (Validators.isPinLongEnough), and
 * under the repetition while it differs; save is enabled once all three are entered, the new PIN
 * is long enough and both match.
 */
class PinDetailsLambda(
    private val pinState: PinChangeState,
    private val onCurrentChanged: (String) -> Unit,
    private val onNewPinChanged: (String) -> Unit,
    private val onRepeatedChanged: (String) -> Unit,
    private val onSaveChanged: () -> Unit,
    private val kind: Int,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (@Composable { Content() } as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun PinField(value: String, label: Int, error: Int?, onChange: (String) -> Unit) {
        OutlinedTextField(
            value, onChange,
            Modifier.fillMaxWidth().padding(horizontal = LocalInsets.current.horizontalPadding, vertical = 4.dp),
            label = { Text(stringResource(label)) },
            supportingText = error?.let { { Text(stringResource(it)) } },
            isError = error != null,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            singleLine = true,
        )
    }

    @Composable
    private fun Content() {
        val newPinShort = pinState.newPin.isNotEmpty() && !Validators.isPinLongEnough(pinState.newPin)
        val mismatch = pinState.newRepeatedPin.isNotEmpty() && pinState.newRepeatedPin != pinState.newPin
        PinField(pinState.currentPin, R.string.enter_title_pin, if (pinState.isCurrentPinInvalid) R.string.pin_validation_message else null, onCurrentChanged)
        PinField(pinState.newPin, R.string.enter_new_pin_title, if (newPinShort) R.string.pin_length_hint else null, onNewPinChanged)
        PinField(pinState.newRepeatedPin, R.string.repeat_pin, if (mismatch) R.string.repeat_pin_validation_message else null, onRepeatedChanged)
        Spacer(Modifier.height(24.dp))
        val canSave = pinState.currentPin.isNotEmpty() && Validators.isPinLongEnough(pinState.newPin) &&
            pinState.newPin == pinState.newRepeatedPin
        Button(
            onSaveChanged, Modifier.fillMaxWidth().padding(horizontal = LocalInsets.current.horizontalPadding),
            enabled = canSave,
        ) { Text(stringResource(R.string.save)) }
    }
}
