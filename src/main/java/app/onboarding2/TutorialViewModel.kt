package app.onboarding2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.navigation.ScreenNavigator
import com.bravenex.ralsarix.navigation.Screen
import kotlinx.coroutines.flow.MutableStateFlow

class TutorialViewModel(
    val appNavigator: ScreenNavigator,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The screen arguments must be stored under this key. A missing entry throws
     * NullPointerException, and an entry of another type fails the cast.
     */
    val screen: Screen.MountCylinderTutorial = (savedStateHandle.get<Any>(
        "__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__"
    ) ?: throw NullPointerException(
        "savedStateHandle $savedStateHandle does not have " +
                "screen arguments ${Screen.MountCylinderTutorial::class.simpleName}"
    )) as Screen.MountCylinderTutorial

    /**
     * Always starts in the loading state.
     */
    val viewState = MutableStateFlow<MountCylinderState>(MountCylinderLoading)

    /** The pages of the tutorial's dialog flow (app.ui3.ConfirmationDialog), the skip confirmation first. */
    val pages = app.navigation.BackStackState<TutorialDialogPage>(TutorialDialogPage.Confirmation)

    /** Yes: the tutorial is skipped; the wizard goes on to its next screen (none from the settings: the screen leaves). */
    fun onPrimaryButtonClicked() {
        val next = screen.nextScreen
        if (next != null) appNavigator.navigateTo(next) else appNavigator.popBackStack()
    }

    /** No: the tutorial is not skipped; its mounting instructions show (MountCylinderContent). */
    fun onNoClicked() {
        viewState.value = MountCylinderReady
    }

    fun onBackPressed() {
        if (!pages.pop()) appNavigator.popBackStack()
    }

    /** The close button leaves the screen. */
    fun onCloseClicked() = appNavigator.popBackStack()
}
