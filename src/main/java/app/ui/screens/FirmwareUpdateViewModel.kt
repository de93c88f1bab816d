package app.ui.screens

import androidx.lifecycle.SavedStateHandle
import com.bravenex.ralsarix.navigation.Screen.Companion.getArgs as screen
import androidx.lifecycle.viewModelScope
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.navigation.Screen
import app.accessory2.AccessoryControllerProvider
import app.database.dao.AccessoryDao
import app.database.dao.LockDeviceRepository as DeviceDao
import app.lanlavel.state.LanlaVelSetupState
import app.viewmodel.StateViewModel
import app.navigation.ScreenNavigator
import app.qrscan.QrScanMode
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Holds the firmware update screen state. The initial state is built from the navigation arguments
 * in the saved state handle.
 */
class FirmwareUpdateViewModel(
    private val appNavigator: ScreenNavigator,
    private val appResultHolder: LanlaVelSetupState,
    internal val accessoryControllerFactory: AccessoryControllerProvider,
    deviceDao: DeviceDao,
    accessoryDao: AccessoryDao,
     savedStateHandle: SavedStateHandle
) : StateViewModel<DeviceScreenState>(
    DeviceScreenState(
        deviceName = savedStateHandle.screen<Screen.FirmwareUpdateAvailable>().deviceName,
        serial = savedStateHandle.screen<Screen.FirmwareUpdateAvailable>().serial,
        showDigitalKeycardInformation = savedStateHandle.screen<Screen.FirmwareUpdateAvailable>().flag,
        showNoConnectionDialog = false
    )
) {
    internal val screen = savedStateHandle.screen<Screen.FirmwareUpdateAvailable>()

    /**
     * Observes the stored lock or accessory record for as long as the view model lives. Null
     * emissions are dropped, and any other id type starts no observation.
     */
    init {
        when (val deviceId = this.screen.deviceId) {
            is LockId -> deviceDao.observeDevice(deviceId)
                .filterNotNull()
                .onEach {
                }
                .launchIn(viewModelScope)
            is AccessoryId -> accessoryDao.observeEntity(deviceId)
                .filterNotNull()
                .onEach {
                }
                .launchIn(viewModelScope)
            else -> Unit
        }
    }

    /** The navigator under a readable name: the skip button's action (ScreenActionDispatcher kind 0) goes back through it. */
    internal val skipNavigator: ScreenNavigator get() = appNavigator

    /**
     * The screen started again (its ON_START effect): a lock code that the firmware-mode QR scan left
     * on the result holder is taken once, and the installation starts with its keys.
     */
    override fun onStart() {
        val qrCode = appResultHolder.qrCode ?: return
        appResultHolder.qrCode = null
        appNavigator.navigate(Screen.InstallFirmware(screen.deviceId, qrCode, screen.updatableComponents))
    }

    /**
     * Opens the QR scan in firmware mode with the keycard flag and the device's serial from the current
     * state (the scan takes only the card of the lock whose serial it is given, as the calibration's).
     */
    internal fun navigateToQrScan() {
        appNavigator.navigate(
            Screen.QrScan(
                state.value.showDigitalKeycardInformation,
                QrScanMode.Firmware,
                state.value.serial,
                null
            )
        )
    }
}
