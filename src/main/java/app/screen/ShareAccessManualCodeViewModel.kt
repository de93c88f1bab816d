/*
 * Holds the manual-code screen's state, starting with both code fields empty. It exposes the
 * navigator and the shared lock's serial as the device name, and it reads the screen's navigation
 * arguments from the saved state.
 */
package app.screen

import com.bravenex.ralsarix.navigation.Screen.Companion.getArgs
import androidx.lifecycle.SavedStateHandle
import app.navigation.ScreenNavigator
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.access.share.ShareAccessSessionStore

class ShareAccessManualCodeViewModel(
    private val appNavigator: ScreenNavigator,
    shareAccessSession: ShareAccessSessionStore,
    savedStateHandle: SavedStateHandle,
) : StateViewModel<ManualCodeState>(initialState = ManualCodeState("", "")) {

    /** The navigator as the screen's callbacks name it. */
    internal val navigator: ScreenNavigator get() = appNavigator
    @JvmField val deviceName = shareAccessSession.lockSerial

    private val screen = savedStateHandle.getArgs<Screen.ShareAccessManualCode>()
}
