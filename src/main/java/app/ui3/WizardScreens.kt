/*
 * Shows the first wizard step, which asks the user either to turn Bluetooth on or to scan a QR
 * code, depending on the app-wide Bluetooth state. WizardContent gathers that state, a
 * permission-request launcher and the view model's handlers, then hands plain callbacks to
 * BluetoothAnimatedContent. BluetoothAnimatedContent animates between the two bodies whenever the
 * flag flips. The three-callback overload forwards to the full one with a scan action that does
 * nothing.
 */
@file:JvmName("WizardScreens")

package app.ui3

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.screen.wizard.WizardStartViewModel
import app.di.AppViewModel
import app.ui4.TextButton
import kotlinx.coroutines.Dispatchers

@Composable
fun WizardContent(
    viewModel: WizardStartViewModel,
    appViewModel: AppViewModel,
) {
    val context = LocalContext.current

    // The launcher is remembered across recompositions and handed to onBack. Its result callback
    // ignores the granted flag and gives the view model only the context.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { bool ->
        viewModel.onPermissionResult(context)
    }

    // Collecting the repository's state here recomposes this screen on each change, so a change to
    // bluetoothEnabled switches the body below.
    val bluetoothEnabled = appViewModel.appStateRepository.state
        .collectAsState(Dispatchers.Main.immediate).value.bluetoothEnabled

    BluetoothAnimatedContent(
        bluetoothEnabled = bluetoothEnabled,
        onContinue = viewModel::onContinueClicked,
        onBack = { viewModel.onBack(context, launcher) },
        // With Bluetooth on: the lock's QR code is scanned next (the scan of the start's scenario).
        onScan = { app.camera.ui.ScreenAction(0, viewModel, WizardStartViewModel::class.java, "onScanClicked", "onScanClicked()V", 0, 18)() },
    )
}

@Composable
fun BluetoothAnimatedContent(
    bluetoothEnabled: Boolean,
    onContinue: () -> Unit,
    onBack: () -> Unit,
) = BluetoothAnimatedContent(bluetoothEnabled, onContinue, onBack, onScan = {})

@Composable
fun BluetoothAnimatedContent(
    bluetoothEnabled: Boolean,
    onContinue: () -> Unit,
    onBack: () -> Unit,
    onScan: () -> Unit,
) {
    // The content lambda reads its own enabled parameter rather than bluetoothEnabled. During a
    // transition, the leaving body therefore keeps the old value and the arriving body gets the
    // new one.
    AnimatedContent(
        bluetoothEnabled,
        modifier = Modifier.fillMaxSize(),
        label = "bluetoothEnabled",
    ) { enabled ->
        WizardScaffold(
            body = null,
            onBackPressed = onBack,
            centerMaxWidthInDp = R.dimen.max_wizard_content_width.dimenDp,
        ) {
            // The offline body appears only while Bluetooth is off; when it is on, the scan's.
            if (!enabled) {
                // The single button in this body runs onContinue, which WizardContent wires to
                // onContinueClicked.
                RalsaRixDeviceBody(
                    headerText = R.string.bluetooth_offline_text.text,
                    instructionText = R.string.bluetooth_offline_desc.text,
                    instructionImage = {
                        ThemeImage(
                            modifier = Modifier.fillMaxWidth(),
                            image = painterResource(id = R.drawable.img_join_lock)
                        )
                    },
                    actions = {
                        TextButton(
                            text = R.string.enable_bluetooth.text,
                            modifier = Modifier.fillMaxWidth(),
                            onClick = onContinue
                        )
                    },
                )
            } else {
                // The button in this body runs onScan. With the three-callback overload that
                // lambda is empty, so the button does nothing.
                RalsaRixDeviceBody(
                    headerText = R.string.setup_product.text,
                    instructionText = R.string.action_scan_qr_code.text,
                    instructionImage = {
                        ThemeImage(modifier = Modifier.fillMaxWidth(), image = painterResource(id = R.drawable.img_join_lock))
                    },
                    actions = {
                        TextButton(text = R.string.qr_code_scan_button_7f1100e4.text, modifier = Modifier.fillMaxWidth(), onClick = onScan)
                    },
                )
            }
        }
    }
}
