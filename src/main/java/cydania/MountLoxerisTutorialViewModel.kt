package cydania

import androidx.lifecycle.SavedStateHandle
import com.bravenex.ralsarix.navigation.Screen
import app.navigation.ScreenNavigator
import state.TutorialPageState
import app.viewmodel.StateViewModel
import app.navigation.BackStackState
import app.camera.ui.ScreenAction

class MountLoxerisTutorialViewModel(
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

    /** The tutorial's pages, the shown one on top; like [eCheckbox] it starts on the prerequisites. */
    val backStack = BackStackState(TutorialPage.Prerequisite)

    /** Keeps the typed cylinder protrusion (millimetres, as typed) in the state; State.isValid checks it. */
    fun onCylinderProtrusionChanged(value: String) = setState(State(value))

    /** Back: goes back through the steps, or leaves the tutorial from its first page (ScreenAction kind 8). */
    fun onBack() {
        ScreenAction(0, this, MountLoxerisTutorialViewModel::class.java, "onBack", "onBack()V", 0, 8).invoke()
    }

    /** A page's button: the page it leads to, or, from the last page, the tutorial is left. */
    fun onButtonClicked(option: com.bravenex.ralsarix.screen.tutorial.loxeris.Option) {
        val next = option.next
        if (next == null) appNavigator.back(null) else backStack.push(next)
    }

    /** Close: leaves the tutorial (ScreenAction kind 9). */
    fun onClose() {
        ScreenAction(0, this, MountLoxerisTutorialViewModel::class.java, "onClose", "onClose()V", 0, 9).invoke()
    }
}
