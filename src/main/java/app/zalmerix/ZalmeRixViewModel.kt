package app.zalmerix

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.navigation.ScreenNavigator
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.navigation.Screen.Companion.getArgs
import app.util.Holder

class ZalmeRixViewModel(
    val flow: Holder,
    val navigator: ScreenNavigator,
    val dialogManager: UiStateHolder,
    savedStateHandle: SavedStateHandle
) : StateViewModel<Unit>(initialState = Unit) {

    /**
     * Read once, when the view model is built, from the saved-state arguments of the ZalmeRix
     * screen. ResetNavigationAction takes the email from here.
     */
    val zalmeRix = savedStateHandle.getArgs<Screen.ZalmeRix>()

    /** The prompt's reset button (app.ui3.PasswordResetPrompt): confirms the e-mail, then two-factor auth. */
    fun onRequestPasswordReset() {
        viewModelScope.launch { ResetNavigationAction(this@ZalmeRixViewModel)() }
    }
}
