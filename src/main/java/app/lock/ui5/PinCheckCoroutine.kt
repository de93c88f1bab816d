package app.lock.ui5

import app.pairing.CanAddAbus
import androidx.compose.runtime.currentComposer
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLQrCode

/**
 * Shows the PIN dialog when a SmartX8078 is added, no PIN hash is stored yet
 * and the locale check holds; otherwise continues with the scanned lock.
 */
suspend fun ScanResultNavigator.checkPin(xlQrCode: XLQrCode, state: CanAddAbus) {
    val settings = appSettingsStore.fetchSettings()
    val isFirstTime = localeChecker.isFrenchLocale()

    // All three must hold; a stored pinHash alone keeps the dialog from showing.
    val needsPin = xlQrCode.xlProduct == XLProduct.SmartX8078 && settings.pinHash == null && isFirstTime

    if (needsPin) {
        dialogManager.setBusy(false, block = {
            ScreenContent(this@checkPin, state).invoke(currentComposer, 0)
        }
        )

    } else {
        // The owner flag of the scan result is passed on unchanged.
        navigateToScreen(state.xlQrCode, addAsOwner = state.addAsOwner)
    }
}
