package app.lock.ui5

import com.bravenex.ralsarix.manager.AppNavigator
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.wizard.info.EnsureMountedFlow
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLQrCode
import app.lanlavel.state.LanlaVelSetupState
import app.navigation.ScreenNavigator
import app.lanlavel.state.LanlaVelSetupState as ResultHolder
import scan.QrCheckSuccess
import app.pairing.QrCodeValidator
import app.settings.SettingsRepository
import app.viewmodel.StateViewModel

class ScanResultNavigator(@JvmField val appNavigator: ScreenNavigator, val qrRepository: QrCodeValidator, @JvmField val dialogManager: UiStateHolder, val appSettingsStore: SettingsRepository, val resultHolder: ResultHolder, val packageChecker: AppNavigator, val appResultHolder: LanlaVelSetupState) : StateViewModel<Unit>(Unit) {
    @JvmField var pendingResult: QrCheckSuccess? = null

    var onDismiss: (() -> Unit)? = null

    /** Tells whether the phone is set to French (the PIN check of a SmartX8078, checkPin). */
    val localeChecker get() = app.sync2.WlanConnector.Companion

    /**
     * Picks the setup screen from the product. Any product not listed falls through to
     * WizardActivate, and addAsOwner is passed on unchanged.
     */
    fun navigateToScreen(xlQrCode: XLQrCode, addAsOwner: Boolean) {

        val product = xlQrCode.xlProduct
        val screen = when (product) {
            XLProduct.Cfa3100, XLProduct.Cfa4100, XLProduct.Fca4100,
            XLProduct.Cylinder -> {
                Screen.EnsureMounted(xlQrCode, EnsureMountedFlow.Lock(addAsOwner))
            }

            XLProduct.Cfw4100 -> Screen.EnsureMounted(xlQrCode, EnsureMountedFlow.Bridge(addAsOwner))
            XLProduct.Everox, XLProduct.LanlaVel -> Screen.TaldeZoInserted(xlQrCode, addAsOwner)
            else -> Screen.WizardActivate(xlQrCode, addAsOwner)
        }

        val isHTPAppInstalled = packageChecker.isPackageInstalled("com.bravenex.hometecpro")

        // Only for LanlaVel and Cfa3100 with that package installed, the chosen screen is wrapped
        // in HtpAppConflict. The return stops the direct navigation below.
        if (isHTPAppInstalled && (product == XLProduct.LanlaVel || product == XLProduct.Cfa3100)) {
            appNavigator.navigateTo(Screen.HtpAppConflict(screen))
            return
        }
        appNavigator.navigateTo(screen)
    }
}
