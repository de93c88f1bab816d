package com.bravenex.ralsarix.screen.settings.device.accessory

import accessory.ui.ScanStateFound
import android.os.Parcelable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.xlockprotocol.dto.XLProduct
import app.sync2.AccessoryConnector
import app.connection2.ConnectionRegistry
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.parcelize.Parcelize
import app.navigation.ScreenNavigator
import com.bravenex.xlockprotocol.dto.XLSerial
import app.accessory.AccessorySessionRepository

/**
 * Keeps the accessory with the screen's serial connected while this screen is shown. Connecting
 * starts again whenever its session falls back to Idle.
 */
class EnsureAccessorySyncedViewModel(
    private val appNavigator: ScreenNavigator,
    internal val accessorySessionRepository: AccessorySessionRepository,
    controllerCache: ConnectionRegistry,
    internal val connectToAccessoryUseCase: AccessoryConnector,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    sealed interface Scenario : Parcelable {
        @Parcelize
        data object Default : Scenario

        @Parcelize
        class ShareAccess : Scenario
    }

    /**
     * Arguments must sit under this fixed key. A missing entry throws here, and any other Screen
     * type fails the cast.
     */
    internal val screen: Screen.EnsureAccessorySynced =
        (savedStateHandle.get<Screen>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
            ?: throw NullPointerException(
                "savedStateHandle $savedStateHandle does not have screen arguments " +
                    Screen.EnsureAccessorySynced::class.simpleName,
            )) as Screen.EnsureAccessorySynced

    val state = mutableStateOf<accessory.ui.ScanState>(ScanStateFound())

    init {
        val serial = screen.serial
        val product = XLSerial.resolveProduct(serial)
        // Only a finger scanner pauses scanning and drops its registry entry. Other products keep
        // both.
        if (product == XLProduct.FingerScanner) {
            // Finger scanner: stop scanning while it is synced
            connectToAccessoryUseCase.scanningEnabled.value = false

            // Remove the connection instance from the registry
            controllerCache.removeBySerial(serial)
        }

        // Null entries in the session list are skipped. Emits null while no session has this
        // serial.
        val flowAccessorySessions = accessorySessionRepository.sessions.map { list ->
            list[serial]
        }

        // Subscribing to Flow for changes in accessory connection status
        flowAccessorySessions.distinctUntilChanged().map { it?.isConnected }.onEach { connectionStatus ->
            if (connectionStatus == false) {
                // distinctUntilChanged compares whole sessions, so a changed session that is still
                // Idle calls connect again.
                connectToAccessoryUseCase.connect()
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Goes on from the synced accessory: the screen that the flow continues with takes this one's
     * place, or, with none given, the flow returns to the screen before.
     */
    fun onProceedClicked() {
        val next = screen.nextScreen
        if (next != null) appNavigator.navigateWithPopUp(next) else appNavigator.dispatchPop(null)
    }

    /**
     * Re-enables scanning for every product, even where init never turned it off.
     */
    override fun onCleared() {
        // Scanning is enabled again once this screen is gone
        connectToAccessoryUseCase.scanningEnabled.value = true
    }
}
