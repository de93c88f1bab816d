package app.ui.screens2

import accessory.ui.scanQrCode
import androidx.compose.runtime.Composer
import androidx.lifecycle.viewModelScope
import app.ui3.QrScannerScreen
import app.ui3.annotatedStringResource
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.screen.settings.device.accessory.AccessoryScanViewModel
import kotlinx.coroutines.launch

/**
 * The accessory's QR scan (Screen.AccessoryScan), written from its caller (ScreenContentFactory 17)
 * and its view model, in the explicit-composer form the caller uses: the camera scanner under the
 * scanner's title; each scanned string runs the view model's scanQrCode in its scope, and the
 * scanner's retry function is kept as the view model's qrRetryFunction, which the error dialogs'
 * retry (QrRetryHandler) runs to scan again.
 */
object AccessoryScanScreenKt {
    @JvmStatic
    fun AccessoryScanScreen(viewModel: AccessoryScanViewModel, composer: Composer, changed: Int) {
        val onQrScanned: (String) -> Unit = { code -> viewModel.viewModelScope.launch { viewModel.scanQrCode(code) } }
        val keepRetry: (() -> Unit) -> Unit = { retry -> viewModel.qrRetryFunction = retry }
        // The scanner's own slot is left at its default (bit 3 of the defaults).
        QrScannerScreen(annotatedStringResource(R.string.qr_code_scanner_title, composer), onQrScanned, keepRetry, null, composer, 0, 8)
    }
}
