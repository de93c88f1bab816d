/*
 * Holds the scan screen state and validates raw scanned text, returning null when the code can be
 * used. NavigateOnScanContinuation turns that null into navigation to registration and any
 * ScanError into the screen state.
 */
package app.pairing

import app.camera.ProductLists
import app.navigation.ScreenNavigator
import app.ui3.QrCodeParser
import app.viewmodel.StateViewModel
import javax.inject.Inject

class ScanViewModel @Inject constructor(
    private val validator: QrCodeValidator,
    val appNavigator: ScreenNavigator,
) : StateViewModel<ScanState>(ScanState(null)) {

    var onResult: (() -> Unit)? = null

    /**
     * @param codeText the qr code as string
     * @return the check result of the qr code
     */
    suspend fun validateScannedCode(
        codeText: String,
    ): ScanError? {
        // Unparseable text yields InvalidQr before any product or network check.
        val xlQrCode = QrCodeParser.parseQrCode(codeText)
                // code is in incorrect format
            ?: return ScanError.InvalidQr

        if (xlQrCode.xlProduct !in ProductLists.PRODUCTS) {
            return ScanError.UnsupportedDevice
        }

        // The account status call runs only for supported products. A null ownership flag maps to
        // SerialNotKnown, and any exception maps to ServerError.
        try {
            val account = validator.apiClient.fetchAccountStatus(xlQrCode.serial)
            if (account.addAsOwner == null) return ScanError.SerialNotKnown
            if (account.professional) return ScanError.ProfessionalNotAllowed

            return null
        } catch (e: Exception) {
            return ScanError.ServerError
        }
    }
}
