/*
 * Composable screens for QR scanning and a keyless product setting. QrScanScreen asks for camera
 * permission, then connects a QR scanner to CameraQrViewModel callbacks. HandsfreeDialog reads
 * SettingsViewModel state and the back-press owner and passes them to ProductScreen. ProductScreen
 * draws a top bar with a back arrow, the product name and a switch. The switch keeps no state of
 * its own, so its position comes only from the value the caller passes in.
 */
package app.ui.screens2

import android.Manifest
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import backpress.LocalBackPressedOwner
import app.camera3.CameraQrViewModel
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.navigation.Screen.Dialogs.StableHandsfree
import com.bravenex.xlockprotocol.dto.XLProduct
import app.ui3.QrScannerScreen
import app.ui3.RequestPermissions
import androidx.compose.runtime.currentComposer
import app.ui3.annotatedStringResource
import app.ui.screens.SettingsViewModel
import app.ui4.surfaceFrame

@Composable
fun QrScanScreen(viewModel: CameraQrViewModel) {
    // Remembered so the same array instance is passed to RequestPermissions on every
    // recomposition.
    val permissionNames = remember {
        arrayOf(
            Manifest.permission.CAMERA,
        )
    }

    // Keyed on viewModel, so the reference stays stable until a different view model is supplied;
    // scanning starts only after permission is granted.
    val callback = remember(viewModel) { viewModel::scanQrSingleTime }

    RequestPermissions(permissions = permissionNames, onGranted = callback)

    // The scanner's own slot is left at its default (bit 3 of the defaults).
    QrScannerScreen(
        annotatedStringResource(R.string.qr_code_scanner_title),
        remember(viewModel) { viewModel::onQrCodeScanned },
        remember(viewModel) { { _: () -> Unit -> viewModel.onCancelScanner() } },
        null,
        currentComposer,
        0,
        8,
    )
}

@Composable
@JvmName("HandsfreeDialog")
internal fun HandsfreeDialog(handsfree: StableHandsfree, settingsViewModel: SettingsViewModel) {
    val backPressedDispatcher = LocalBackPressedOwner.current
    // Read during composition, so any change to isBusy recomposes the dialog and moves the switch.
    val enabled = settingsViewModel.isBusy.value
    // Forwards back presses to the owner taken from the composition local, rebuilt only when that
    // owner changes.
    val back = remember(backPressedDispatcher) { { backPressedDispatcher.onBackPressed() } }
    val setState = remember(settingsViewModel) { settingsViewModel::onStableKeylessSwitched }
    ProductScreen(handsfree.xlProduct, enabled = enabled, back, setState)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("ProductContent")
internal fun ProductScreen(
    product: XLProduct,
    enabled: Boolean,
    back: () -> Unit,
    setState: (Boolean) -> Unit,
) {
    // Toggling the switch calls setState with the new value, but the switch moves only after the
    // caller recomposes with a changed enabled; the back button stays enabled throughout.
    surfaceFrame(
        bottomBar = {
            Text(stringResource(R.string.label_keyless_activation))
        },
        content = {
            TopAppBar(
                navigationIcon = {
                    IconButton(onClick = back, enabled = true) {
                        // With a null content description, screen readers get no label for this
                        // button.
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                title = { Text(product.name) },
                actions = {
                    Switch(
                        checked = enabled,
                        onCheckedChange = setState,
                        enabled = true
                    )
                }
            )
        },
    )
}
