/*
 * Holds the state and navigation for the screen that resets a lock, accessory or bridge. The
 * screen arguments come from the SavedStateHandle when the view model is built, and their scenario
 * decides which routes the buttons take. Clicks go through onButtonClicked, which switches on the
 * current ResetScreenState. The first step opens QR scanning, after a connection check for most
 * accessories, and the last step pops the back stack and may open the lock reset screen. The reset
 * routines receive the view model itself, so its public properties and vars are what they read and
 * change.
 */
package com.bravenex.ralsarix.screen.settings.device.reset

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.dialog.EnsureDeviceConnectedScenario
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLQrCode
import app.accessory2.AccessoryControllerProvider
import app.accessory2.LockControllerRegistry
import app.errors.ErrorMessageResolver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import app.navigation.PopExtras
import app.navigation.ScreenNavigator
import app.ui3.toProduct
import app.qrscan.QrScanMode
import app.resetlock.ResetScreenState
import app.resetlock.ScreenState
import app.resetlock.ResetAccessoryAction
import app.resetlock.ResetLockAction2
import app.lanlavel.state.LanlaVelSetupState
import app.accessory.AccessorySessionRepository
import app.sync2.BridgeUseCase
import app.sync2.FactoryResetUseCase
import app.viewmodel.StateViewModel

/**
 * The state starts at ResetProduct, so the first click opens the QR scan.
 */
class ResetProductViewModel(
    val lockControllerFactory: LockControllerRegistry,
    val accessoryControllerFactory: AccessoryControllerProvider,
    val appNavigator: ScreenNavigator,
    val factoryResetUseCase: FactoryResetUseCase,
    val dialogManager: UiStateHolder,
    val errorMessageResolver: ErrorMessageResolver,
    val bridgeUseCase: BridgeUseCase,
    val appResultHolder: LanlaVelSetupState,
    val accessorySessionRepository: AccessorySessionRepository,
    savedStateHandle: SavedStateHandle,
) : StateViewModel<ScreenState>(
    ScreenState(ResetScreenState.ResetProduct)
) {

    /** The navigator as the screen's callbacks name it. */
    internal val navigator: ScreenNavigator get() = appNavigator

    /**
     * Construction fails with NullPointerException when the arguments are missing under this key.
     * The value is fixed for the life of the view model.
     */
    val screen: Screen.ResetProduct =
        savedStateHandle.get<Screen.ResetProduct>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
            ?: throw NullPointerException(
                "savedStateHandle $savedStateHandle does not have screen arguments ${Screen.ResetProduct::class.simpleName}"
            )

    /**
     * This stays null unless set from outside this class. navigateAfterReset opens the lock reset
     * screen only when it holds a code.
     */
    var qrCode: XLQrCode? = null
    var pending: Boolean = false
    /**
     * Once true, navigateAfterReset stops after popping to Home and skips the lock reset screen.
     */
    var completed: Boolean = false

    /** The dialog state holder and the reset use case under the names the reset routines use. */
    val uiState: UiStateHolder get() = dialogManager
    val resetUseCase: FactoryResetUseCase get() = factoryResetUseCase
    /** The controller registry and the screen state flow, as the reset routines (ResetLockAction2, ResetAccessoryAction, ResetBridgeAction) name them. */
    val lockControllerRegistry: LockControllerRegistry get() = lockControllerFactory
    /**
     * Writes through this alias change the same state that onButtonClicked reads.
     */
    val _screenState: MutableStateFlow<ScreenState> get() = liveState

    fun resetLock(
        lockId: LockId,
        masterAES: ByteArray,
        masterSecretHash: ByteArray,
        product: XLProduct,
    ) {
        // The reset runs in viewModelScope, so this call returns at once and the work is cancelled
        // if the view model is cleared.
        viewModelScope.launch {
            ResetLockAction2(
                this@ResetProductViewModel,
                lockId,
                masterAES,
                masterSecretHash,
                product,
            )
        }
    }

    fun resetAccessory(accessoryId: AccessoryId) {
        // This is like resetLock: it is launched in viewModelScope and does not wait for the
        // reset.
        viewModelScope.launch {
            ResetAccessoryAction(
                this@ResetProductViewModel,
                accessoryId,
            )
        }
    }

    fun onButtonClicked() {
        // The action depends on the view model's own current state, whatever step the UI is
        // showing.
        when (liveState.value.screenState) {
            ResetScreenState.ResetProduct -> openQrScan()
            ResetScreenState.SecureKeycard -> setState(ScreenState(ResetScreenState.SecureKeycard))
            ResetScreenState.ProductReset -> navigateAfterReset()
        }
    }

    /** The reset dialogs' back button (app.resetlock.ResetActionHandler codes 0, 2 and 4): leaves the screen. */
    fun onBack() = appNavigator.dispatchPop(null)

    /**
     * For an accessory it pops back to the first screen it finds, trying accessory info, then
     * device details, then Home. The found screen is kept on the stack (inclusive = false). For
     * locks and bridges it pops to Home and then may push the lock reset screen.
     */
    fun navigateAfterReset() {
        val isAccessory = screen.scenario is Scenario.Accessory

        if (isAccessory) {
            val hasAccessoryInfo = appNavigator.hasRoute(Screen.ResetLockAccessoriesInfoFragment::class)
            val hasDeviceDetails = appNavigator.hasRoute(Screen.DeviceDetails::class)

            when {
                hasAccessoryInfo -> appNavigator.dispatchPop(
                    PopExtras(
                        screen = Screen.ResetLockAccessoriesInfoFragment::class,
                        inclusive = false,
                    )
                )

                hasDeviceDetails -> appNavigator.dispatchPop(
                    PopExtras(
                        screen = Screen.DeviceDetails::class,
                        inclusive = false,
                    )
                )

                else -> appNavigator.dispatchPop(
                    PopExtras(
                        screen = Screen.Home::class,
                        inclusive = false,
                    )
                )
            }
            // Accessories return here, so the QR-based lock reset below never runs for them.
            return
        }

        appNavigator.dispatchPop(
            PopExtras(
                screen = Screen.Home::class,
                inclusive = false,
            )
        )

        val scenario = screen.scenario
        val product = scenario.serial.toProduct()
        val qr = qrCode
        // For example, if a code was scanned and completed is still false, it continues. If qrCode
        // is null or completed is true, the user is simply left on Home.
        if (qr == null || completed) return
        // Only these three lock products get OpenResetLock with the master keys from the scanned
        // code. Any other product stays on Home.
        val shouldReset = product is XLProduct.SmartX6500A ||
                product is XLProduct.SmartX6000A ||
                product is XLProduct.SmartX6000AFP
        if (shouldReset) {
            appNavigator.navigateTo(
                Screen.OpenResetLock(
                    serial = scenario.serial,
                    name = scenario.deviceName,
                    masterAES = qr.masterAES,
                    masterSecretHash = qr.masterSecretHash,
                )
            )
        }
    }

    /**
     * Navigates to the QR scan screen for resetting this product.
     *
     * For an accessory:
     * - Checks if the accessory is already connected
     * - If not connected, navigates to EnsureDeviceConnectedScreen first
     * - After connection succeeds, navigates to QR scan screen
     *
     * For locks, bridges or an already-connected accessory:
     * - Navigates directly to QR scan screen
     */
    fun openQrScan() {
        val scenario = screen.scenario

        // This screen is built once. It is either opened directly or handed to the connection
        // screen to open after connecting. The torch follows hasQrCodeAndIsOwner.
        val qrScanScreen = Screen.QrScan(
            label = screen.scenario.serial,
            type = QrScanMode.Reset,
            withTorch = scenario.hasQrCodeAndIsOwner,
            unlockTouchId = null
        )

        if (scenario is Scenario.Accessory) {
            val accessory = scenario.serial

            // A SmartXRemote skips the connection check.
            val isConnected =
                accessorySessionRepository.getSession(accessory)?.isConnected == true

            // isConnected is false when no session exists for the serial, because null == true is
            // false. Such an accessory goes through EnsureDeviceConnected unless it is a
            // SmartXRemote.
            if (isConnected || accessory.toProduct() == XLProduct.SmartXRemote) {
                // Accessory is already connected or is a remote
                appNavigator.navigateTo(qrScanScreen)
            } else {
                // Accessory is not connected - navigate to connection screen first
                appNavigator.navigateTo(
                    Screen.EnsureDeviceConnected(
                        deviceSerial = accessory,
                        scenario = EnsureDeviceConnectedScenario.ResetAccessory(
                            screen = qrScanScreen
                        )
                    )
                )
            }
        } else {
            // Locks and bridges: navigate directly to QR scan
            appNavigator.navigateTo(qrScanScreen)
        }
    }


    /**
     * The scenario is Parcelable so it can travel inside Screen.ResetProduct through the saved
     * state. Each case carries the name, serial and QR/owner flag the UI shows, plus its own id.
     */
    sealed interface Scenario : Parcelable {
        val deviceName: String
        val serial: String
        val hasQrCodeAndIsOwner: Boolean

        @Parcelize
        data class Lock(
            val lockId: LockId,
            override val deviceName: String,
            override val serial: String,
            override val hasQrCodeAndIsOwner: Boolean,
        ) : Scenario

        /**
         * An accessory also carries the lock it belongs to and its user id on that lock.
         */
        @Parcelize
        data class Accessory(
            val accessoryId: AccessoryId,
            val deviceUserIdOnLock: Byte,
            val lockId: LockId,
            override val deviceName: String,
            override val serial: String,
            override val hasQrCodeAndIsOwner: Boolean,
        ) : Scenario

        @Parcelize
        data class Bridge(
            val bridgeId: BridgeId,
            override val deviceName: String,
            override val serial: String,
            override val hasQrCodeAndIsOwner: Boolean,
        ) : Scenario
    }

}
