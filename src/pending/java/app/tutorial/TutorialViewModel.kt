package app.tutorial

import androidx.lifecycle.SavedStateHandle
import com.bravenex.ralsarix.navigation.Screen
import app.navigation.ScreenNavigator
import state.TutorialLayoutState
import app.viewmodel.StateViewModel

internal class TutorialViewModel(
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
}
