package app.screen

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
    /**
     * Read once when the ViewModel is built and never refreshed afterwards.
     */
    val deviceName = shareAccessSession.getLockSerial()

    /**
     * Arguments come from the saved state, so they survive process recreation.
     */
    private val screen = Screen.findScreenArguments<Screen.ShareAccessManualCode>(savedStateHandle)
}
