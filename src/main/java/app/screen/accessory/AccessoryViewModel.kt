/*
 * Keeps the state of a scanner security-level screen. It starts from the scanner in the screen
 * arguments, then follows that scanner through AccessoryLockFlow and replaces the state on each
 * change. setSecurityLevel hands work to the connectAccessoryCoroutine extension, which reads the
 * public navigator, dialog holder and controller provider.
 */
package app.screen.accessory

import kotlinx.coroutines.launch

import com.bravenex.ralsarix.core.dto.accessory.FingerScanner
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.accessory.AccessoryLockFlow
import app.accessory.AccessoryRepository
import app.accessory2.AccessoryControllerProvider
import app.navigation.ScreenNavigator
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen

class AccessoryViewModel(
    val appNavigator: ScreenNavigator,
    savedStateHandle: SavedStateHandle,
    val dialogManager: UiStateHolder,
    accessoryRepository: AccessoryRepository,
    val accessoryControllerFactory: AccessoryControllerProvider,
) : StateViewModel<AccessoryState>(
    initialState = initialState(
        savedStateHandle = savedStateHandle
    )
) {

    init {
        // id and lockId are read from the initial state, so the flow follows the scanner named in
        // the screen arguments.
        val accessoryId = liveState.value.accessory.run {
            id
        }
        val lockId = liveState.value.accessory.run {
            lockId
        }
                        // distinctUntilChanged lets setState run only when an emission differs
                        // from the previous one. filterNotNull keeps the current state when the
                        // flow yields null. Collection ends when viewModelScope is cancelled.
                        AccessoryLockFlow(
                            accessoryRepository.fingerScannerAccessories,
                            accessoryId,
                            lockId,
                            2
                        )
            .distinctUntilChanged().filterNotNull()
            .onEach { setState(AccessoryState(accessory = it as FingerScanner)) }.launchIn(viewModelScope)
    }

    /** A security level picked on the scanner's settings (app.ui3.FingerprintUiHelpers): written to the scanner. */
    fun setSecurityLevel(level: Byte) {
        viewModelScope.launch { connectAccessoryCoroutine(level) }
    }

    companion object {

        /**
         * Throws NullPointerException, naming the handle and the expected type, when no
         * Screen.ScannerSecurityLevel is stored under the key. Only its fingerScanner is kept.
         */
        private fun initialState(
            savedStateHandle: SavedStateHandle
        ): AccessoryState =
            (savedStateHandle.get<Screen.ScannerSecurityLevel>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
                ?: throw NullPointerException(
                    "savedStateHandle $savedStateHandle does not have screen arguments " +
                        Screen.ScannerSecurityLevel::class.simpleName
                )).run {
                AccessoryState(
                    accessory = fingerScanner
                )
            }
    }
}
