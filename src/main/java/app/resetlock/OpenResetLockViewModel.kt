/*
 * Drives the screen that opens a lock. The screen arguments are read from the saved state at
 * construction, and loading starts in the view model's scope at once. The buttons launch the open
 * or leave the screen. On clearing, the registry entry kept under the screen's serial is removed
 * and its resources are released.
 */
package app.resetlock

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.accessory2.LockControllerRegistry
import app.ble.BleScanner
import app.connection2.ConnectionRegistry
import app.navigation.ScreenNavigator
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.navigation.Screen
import kotlinx.coroutines.launch

class OpenResetLockViewModel(
    val lockControllerFactory: LockControllerRegistry,
    val deviceControllerCache: ConnectionRegistry,
    val bleScanner: BleScanner,
    val appNavigator: ScreenNavigator,
    savedStateHandle: SavedStateHandle
) :StateViewModel<LoadState>(initialState = LoadState(null)) {

    /**
     * Throws if the arguments are absent, and the cast fails if they hold another kind of screen.
     */
    val screen = (savedStateHandle.get<Screen>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
        ?: throw NullPointerException(
            "savedStateHandle $savedStateHandle does not have screen arguments ${Screen.OpenResetLock::class.simpleName}"
        )) as Screen.OpenResetLock

    init {
        viewModelScope.launch { loadLock(this) }
    }

    /** The open button: opens the lock by its serial; a failure is only logged (openLockWithTimeout). */
    fun onOpenClicked() {
        viewModelScope.launch { openLockWithTimeout() }
    }

    /** The done button: leaves the screen. */
    fun onDoneClicked() {
        appNavigator.popBackStack()
    }

    override fun onCleared() {
        val serial = screen.serial
        deviceControllerCache.removeScanner(serial)?.releaseResources()
    }
}
