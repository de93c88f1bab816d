package app.taldezo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.navigation.ScreenNavigator
import com.bravenex.ralsarix.navigation.Screen

class ProceedViewModel(
    val appNavigator: ScreenNavigator,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val screen: Screen.EnsureMeasured

    init {
        // Construction throws NullPointerException when the arguments key is absent. The cast
        // below throws ClassCastException for any other Screen type.
        val arguments = savedStateHandle.get<Screen>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
            ?: throw NullPointerException(
                "savedStateHandle $savedStateHandle does not have screen arguments ${Screen.EnsureMeasured::class.simpleName}"
            )
        screen = arguments as Screen.EnsureMeasured
    }

    /** The screen's arguments under the name the navigation actions read them by. */
    val args: Screen.EnsureMeasured get() = screen

    /** The navigator under the name the navigation actions use. */
    val navigator: ScreenNavigator get() = appNavigator

    /** Proceed: on to the cylinder's mount tutorial (NavigationAction kind 3). */
    fun onProceedClicked() = app.collection2.NavigationAction(this, 3).invoke()

    /** The measuring tutorial (NavigationAction kind 4). */
    fun showTutorial() = app.collection2.NavigationAction(this, 4).invoke()
}
