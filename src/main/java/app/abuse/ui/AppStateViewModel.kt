package app.abuse.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.navigation.ScreenNavigator
import app.settings.SettingsRepository
import app.sync2.PinManager
import com.bravenex.ralsarix.manager.UiStateHolder

/**
 * The forgotten-PIN screen (Screen.ForgotPin, SendEmailSection): its send button asks for a PIN
 * reset e-mail (loadLastEmail), and on success the check-email screen opens with the last
 * logged-in user's address.
 */
class AppStateViewModel(
    /** Requests the PIN reset e-mail. */
    val navigator: PinManager,
    val appNavigator: ScreenNavigator,
    /** Holds the last logged-in user's e-mail address. */
    val appSettingsStore: SettingsRepository,
    val dialogManager: UiStateHolder,
) : ViewModel() {
    /**
     * Whether the send button shows its progress; loadLastEmail clears it once the request has an
     * answer, on success and on failure alike.
     */
    @JvmField val visibleState: MutableState<Boolean> = mutableStateOf(false)
}
