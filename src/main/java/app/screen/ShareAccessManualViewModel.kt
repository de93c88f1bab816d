/*
 * Holds the data for the manual share success screen. The screen arguments come from saved state,
 * and owner status, access code and product are read once from the share session. The full name
 * starts empty and is filled by loadUserName, which init launches in viewModelScope.
 */
package app.screen

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.ScreenNavigator
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.access.share.ShareAccessSessionStore
import com.bravenex.xlockprotocol.dto.XLSerial
import kotlinx.coroutines.launch
import app.settings.SettingsRepository

class ShareAccessManualViewModel(
    val settingsStore: SettingsRepository,
    internal val appNavigator: ScreenNavigator,
    shareAccessSession: ShareAccessSessionStore,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    @JvmField val fullName = mutableStateOf("")

    /**
     * Construction fails with a NullPointerException when no arguments are stored under this key.
     */
    @JvmField val manualSuccessArgs: Screen.ShareAccessManualSuccess =
        savedStateHandle.get<Screen.ShareAccessManualSuccess>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
            ?: throw NullPointerException(
                "savedStateHandle " + savedStateHandle + " does not have screen arguments " +
                    Screen.ShareAccessManualSuccess::class.simpleName
            )

    @JvmField val isOwner = shareAccessSession.sessionData.isAdminRightsGranted()
    /**
     * The lanlaVel code comes first; the keypad code is used only when it is null, and the value
     * is null when neither exists.
     */
    @JvmField val accessCode = shareAccessSession.sessionData.lanlaVelCode ?: shareAccessSession.sessionData.keypad?.code
    val product = XLSerial.resolveProduct(shareAccessSession.productCode)

    init {

        viewModelScope.launch {
            loadUserName()
        }
    }

}
