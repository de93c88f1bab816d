package app.abuse.ui

import app.navigation.ScreenNavigator
import app.sync2.PinManager as SecurityRepository
import app.settings.SettingsRepository
import app.viewmodel.StateViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.abuse.ui.checkLogin as checkLoginJob
import app.abuse.ui.savePin as savePinJob

/**
 * Holds the state of the PIN entry flow.
 */
class PinViewModel(
    val appSettingsStore: SettingsRepository, val appNavigator: ScreenNavigator, val repository: SecurityRepository,
) : StateViewModel<PinState>(PinState("", "", showSuccess = false))
{
    /** The setup screen's save (ScreenActionDispatcher kind 8): stores the entered PIN (SavePinCoroutine). */
    fun savePin() {
        viewModelScope.launch { savePinJob() }
    }

    /** The success screen's continue (kind 9): home when logged in, else login (CheckLoginCoroutine). */
    fun checkLogin() {
        viewModelScope.launch { checkLoginJob() }
    }
}
