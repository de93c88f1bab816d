package cydania

import androidx.lifecycle.SavedStateHandle
import com.bravenex.ralsarix.navigation.Screen
import app.navigation.ScreenNavigator
import state.TutorialPageState
import app.viewmodel.StateViewModel

internal class MountLoxerisTutorialViewModel(
    val appNavigator: ScreenNavigator,
    savedStateHandle: SavedStateHandle,
) : StateViewModel<State>(State("")) {

    companion object {
    }

    /**
     * Read once at construction. If the arguments are missing, creating the view model throws
     * NullPointerException.
     */
    val screen: Screen.MountLoxerisTutorial =
        savedStateHandle.get<Screen.MountLoxerisTutorial>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
            ?: throw NullPointerException(
                "savedStateHandle $savedStateHandle does not have screen arguments ${Screen.MountLoxerisTutorial::class.simpleName}"
            )
    /**
     * The tutorial starts on the Prerequisite page.
     */
    val eCheckbox = TutorialPageState(TutorialPage.Prerequisite)
}
