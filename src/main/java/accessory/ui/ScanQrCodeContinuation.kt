/*
 * Routes scanned QR text: unparseable codes and lock codes get a message, Cfw4100 opens the bridge
 * wizard, and any other product is added as an accessory. Every dialog dismisses through
 * QrRetryHandler index 1, which reruns the stored retry function.
 */
package accessory.ui

import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.screen.settings.device.accessory.AccessoryScanViewModel
import com.bravenex.xlockprotocol.dto.XLProduct
import app.ui3.QrCodeParser.parseQrCode
import timber.log.Timber

internal suspend fun AccessoryScanViewModel.scanQrCode(qrCodeData: String) {
    val onDismiss = QrRetryHandler(this, 1)
    val qrCode = parseQrCode(qrCodeData)
    if (qrCode == null) {
        dialogManager.showMessage(message = R.string.qr_code_invalid, onClick = onDismiss)
        return
    }

    try {
        val product = qrCode.xlProduct
        if (product is XLProduct.Lock) {
            dialogManager.showMessage(
                message = R.string.failed_to_activate_lock,
                onClick = onDismiss
            )
            return
        }

        if (product == XLProduct.Cfw4100){
            openBridgeWizard(qrCode, onDismiss)
        } else {
            addNewAccessory(product, qrCode, onDismiss)
        }
    } catch (e: Exception) {
        // Only failures after parsing reach here; they are logged, then shown as a resolved alert.
        Timber.e(e, "Accessory qr scanned")
        dialogManager.showAlertMessage(obteLioCache.resolveErrorMessage(e).message, onDismiss)
    }

}
