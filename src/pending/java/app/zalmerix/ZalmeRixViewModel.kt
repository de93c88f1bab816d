package app.zalmerix

import androidx.lifecycle.SavedStateHandle
import app.navigation.ScreenNavigator
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import r.Holder

class ZalmeRixViewModel(
    val flow: Holder,
    val navigator: ScreenNavigator,
    val dialogManager: UiStateHolder,
    savedStateHandle: SavedStateHandle
) : StateViewModel<Unit>(state = Unit) {

    /**
     * Read once, when the view model is built, from the saved-state arguments of the ZalmeRix
     * screen. ResetNavigationAction takes the email from here.
     */
    val zalmeRix = Screen.retrieveArgumentsFromSavedState<Screen.ZalmeRix>(savedStateHandle)
}
