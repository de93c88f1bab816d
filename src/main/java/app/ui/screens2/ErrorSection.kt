package app.ui.screens2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.abuse.ui.PinEntryViewModel
import app.abuse.ui.PinResetViewModel
import app.abuse.ui.loadPinState
import app.ui4.CodeEditor
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.invoke
import components.PrimaryButton
import components.SecondaryButton
import components.Widgets

/**
 * Screens that the Java-style destinations and screen lambdas call under this holder's name, with
 * the caller's [Composer] and its flags (the compiled code merged them into one class): the PIN
 * entry that opens the app, the PIN reset, and a non-null check of an injected value.
 */
object ErrorSection {

    /**
     * The PIN that unlocks the app: typing edits the state's PIN; the button checks it
     * (ScreenActionDispatcher kind 4: a right PIN opens the home screen, the third wrong one the
     * forgotten-PIN screen); a wrong PIN is flagged under the field; the text button opens the
     * forgotten-PIN screen right away (kind 5).
     */
    @JvmStatic
    @JvmName("pinEntryScreen")
    internal fun pinEntryScreen(viewModel: PinEntryViewModel, composer: Composer, changed: Int) =
        Widgets.show(composer) { PinEntryScreen(viewModel) }

    /** The PIN reset screen (PinSetupScreenKt's). */
    @JvmStatic
    @JvmName("PinResetContent")
    internal fun PinResetContent(viewModel: PinResetViewModel, composer: Composer, changed: Int) =
        PinSetupScreenKt.PinResetScreen(viewModel, composer, changed)

    /** The manual camera wizard (DestinationRenderer 11), app.camera3's CameraWizardManualScreen. */
    @JvmStatic
    fun cameraWizardScreen(viewModel: app.camera3.CameraWizardManualViewModel, composer: Composer, changed: Int) =
        Widgets.show(composer) { app.camera3.CameraWizardManualScreen(viewModel) }

    /**
     * The error section (the restart target of app.lock.ui2.ScreenContentRenderer variant 6): the
     * "try again later" message with a retry button ([primaryAction]) and a cancel button
     * ([secondaryAction]).
     */
    @JvmStatic
    fun Content(primaryAction: () -> Unit, secondaryAction: () -> Unit, composer: Composer, changed: Int) =
        Widgets.show(composer) {
            androidx.compose.foundation.layout.Column(
                androidx.compose.ui.Modifier.padding(16.dp),
                verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp),
            ) {
                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.bravenex.ralsarix.R.string.error_please_try_again_later))
                androidx.compose.material3.Button(onClick = primaryAction) {
                    androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.bravenex.ralsarix.R.string.button_retry))
                }
                androidx.compose.material3.TextButton(onClick = secondaryAction) {
                    androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.bravenex.ralsarix.R.string.cancel))
                }
            }
        }

    /** [value] itself; a missing injected value fails here, at the binding that needs it. */
    @JvmStatic
    fun <T : Any> checkNotNull(value: T?): T = requireNotNull(value) { "Cannot return null from a non-@Nullable @Provides method" }
}

@Composable
internal fun PinEntryScreen(viewModel: PinEntryViewModel) {
    val state by viewModel.state.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.pin_title_7f110055), style = MaterialTheme.typography.headlineSmall)
        Spacer(Modifier.height(24.dp))
        CodeEditor(
            state.pin,
            { pin -> viewModel.setState(state.copy(pin = pin, invalidPin = false)) },
            Modifier.fillMaxWidth(),
            supportingText = if (state.invalidPin) stringResource(R.string.pin_validation_message) else null,
        )
        Spacer(Modifier.weight(1f))
        PrimaryButton(stringResource(R.string.next), Modifier.fillMaxWidth(), enabled = state.pin.isNotEmpty()) {
            viewModel.loadPinState()
        }
        SecondaryButton(stringResource(R.string.dialog_label_forgot_pin), Modifier.fillMaxWidth()) {
            viewModel.appNavigator.navigateTo(Screen.ForgotPin())
        }
    }
}
