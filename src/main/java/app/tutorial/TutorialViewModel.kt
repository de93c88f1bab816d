package app.tutorial

import androidx.lifecycle.SavedStateHandle
import com.bravenex.ralsarix.navigation.Screen
import app.navigation.ScreenNavigator
import state.TutorialLayoutState
import app.viewmodel.StateViewModel

class TutorialViewModel(
    val appNavigator: ScreenNavigator,
    savedStateHandle: SavedStateHandle
) : StateViewModel<TutorialUiState>(TutorialUiState(null)) {
    val uiState: TutorialLayoutState

    init {
        // Screen arguments must be stored under this key. Without them, construction fails with an
        // exception naming the expected route.
        val routeOps: Screen.MountWintectoTutorial =
            savedStateHandle.get<Screen.MountWintectoTutorial>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
                ?: throw NullPointerException("savedStateHandle $savedStateHandle does not have screen arguments ${Screen.MountWintectoTutorial::class.simpleName}")
        // Every tutorial starts at the DisassembleOldHandle step.
        uiState = TutorialLayoutState(TutorialStep.DisassembleOldHandle)
    }

    /** What the screen shows: the tutorial's layout, the step it is on. */
    val screenInfo: app.common.ScreenInfo get() = uiState

    /** The side the window opens to, chosen on the page (ScreenCallbacks kind 28). */
    fun onOpeningSideChanged(selection: TutorialSelection) = setState(liveState.value.copy(selection = selection))

    /** The page's button: the one step the tutorial names is done, so the tutorial is left. */
    fun onButtonClicked() = appNavigator.popBackStack()

    /** Retry: the choice is cleared, to be made again. */
    fun onRetryButtonClicked() = setState(TutorialUiState(null))

    fun onBackClicked() = appNavigator.popBackStack()

    fun onCloseClicked() = appNavigator.popBackStack()
}
