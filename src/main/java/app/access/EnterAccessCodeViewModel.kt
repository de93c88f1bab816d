package app.access

import androidx.lifecycle.SavedStateHandle
import app.core3.AppTaskHandler
import app.navigation.ScreenNavigator
import app.navigation.PopExtras
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.ralsarix.sync.SyncWorker
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.navigation.Screen.Companion.getArgs as navArgs

class EnterAccessCodeViewModel(
    val invitationService: AppTaskHandler,
    val appNavigator: ScreenNavigator,
    savedStateHandle: SavedStateHandle,
    val shareRepository: SyncWorker,
    val dialogManager: UiStateHolder,
) : StateViewModel<State>(initialState = initialState(savedStateHandle)) {

    /** The navigator as the screen's callbacks name it. */
    internal val navigator: ScreenNavigator get() = appNavigator

    /**
     * The entered code replaces the old one; it counts as valid
     * once it is not blank.
     */
    fun onCodeEntered(code: String) {
        updateState { copy(code = code, codeIsValid = code.isNotBlank()) }
    }

    /** Accepts the invitation and decodes it with the entered code (ScreenActions kind 22). */
    fun retrieveAndDecryptInvitationPackage() {
        viewModelScope.launch(block = SubmitInvitationRoutine(this))
    }

    /** Leaves the flow back to Home (ScreenActions kind 23). */
    fun onCancelFlowClicked() = navigator.dispatchPop(PopExtras(Screen.Home::class, false))

    companion object {
        /**
         * Built from navigation arguments before the view model exists, because the superclass
         * constructor needs the initial state.
         */
        private fun initialState(
            savedStateHandle: SavedStateHandle,
        ): State {
            val screenArguments = savedStateHandle.navArgs<Screen.GetAccessEnterCode>()

            // The code starts empty and marked invalid, with no error shown.
            return State(
                invitation = screenArguments.invitation,
                code = "",
                codeIsValid = false,
                errorMessage = null,
            )
        }
    }
}
