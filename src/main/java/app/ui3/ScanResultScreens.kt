@file:JvmName("ScanResultScreens")

package app.ui3

import androidx.compose.runtime.Composer
import androidx.lifecycle.viewModelScope
import app.lock.ui5.QrCodeScanCoroutine
import app.lock.ui5.ScanResultNavigator
import com.bravenex.ralsarix.R
import kotlinx.coroutines.launch

/**
 * The QR scan of the registration (Screen.RegistrationQr), written from its caller
 * (DestinationContent 12) and its view model: the camera scanner under the scanner's title; each
 * scanned string is checked by [QrCodeScanCoroutine] in the view model's scope, and the scanner's
 * retry function is kept as the view model's onDismiss, which the result dialogs' dismiss action
 * calls to scan again.
 */
fun ScanResultScreen(viewModel: ScanResultNavigator, composer: Composer, changed: Int) {
    val onQrScanned: (String) -> Unit = { code -> viewModel.viewModelScope.launch { QrCodeScanCoroutine(viewModel, code) } }
    val keepRetry: (() -> Unit) -> Unit = { retry -> viewModel.onDismiss = retry }
    // The scanner's own slot is left at its default (bit 3 of the defaults), as QrScanScreen does.
    QrScannerScreen(annotatedStringResource(R.string.qr_code_scanner_title, composer), onQrScanned, keepRetry, null, composer, 0, 8)
}
