package accessory.ui

import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.screen.settings.device.accessory.AccessoryScanViewModel
import com.bravenex.xlockprotocol.dto.XLProduct

internal suspend fun AccessoryScanViewModel.scanQrCode(qrCodeData: String) {
    // Every dialog below shares this handler, so dismissing any of them runs the stored QR retry
    // function.
    val onDismiss = QrRetryHandler(this, 1)
    val qrCode = parseQrCode(qrCodeData)
    if (qrCode == null) {
        dialogManager.showMessage(titleRes = R.string.qr_code_invalid, onDismiss = onDismiss)
        return
    }

    try {
        val product = qrCode.xlProduct
        // Lock QR codes are rejected, because this flow only adds accessories.
        if (product is XLProduct.Lock) {
            dialogManager.showMessage(
                titleRes = R.string.failed_to_activate_lock,
                onDismiss = onDismiss
            )
            return
        }

        // `Cfw4100` goes through the bridge wizard. Every other accessory is added directly.
        if (product == XLProduct.Cfw4100){
            BridgeWizard(this, qrCode, onDismiss)
        } else {
            addNewAccessory(product, qrCode, onDismiss)
        }
    } catch (e: Exception) {
        AppLogger.logger.e(e, "Accessory qr scanned")
        dialogManager.showError(obteLioCache.mapException(e).titleRes, onDismiss)
    }

}
