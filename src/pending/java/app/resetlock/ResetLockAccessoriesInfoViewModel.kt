package app.resetlock

import androidx.lifecycle.SavedStateHandle
import app.accessory.AccessoryRepository
import app.lanlavel.state.LanlaVelSetupState
import app.navigation.ScreenNavigator
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen

class ResetLockAccessoriesInfoViewModel(
    private val  appNavigator: ScreenNavigator,
    dialogManager: UiStateHolder,
    private val accessoryRepository: AccessoryRepository,
    private val appResultHolder: LanlaVelSetupState,
    savedStateHandle: SavedStateHandle
) : StateViewModel<State>(initialState(savedStateHandle)) {

    /**
     * Kept in the companion so the initial state can be built from the arguments before the
     * superclass constructor runs.
     */
    companion object {

        private fun initialState(savedStateHandle: SavedStateHandle) : State {
            // Fails with NullPointerException when the arguments are missing, and with
            // ClassCastException when they belong to a different screen.
            val fragment = (savedStateHandle.get<Screen>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
                ?: throw NullPointerException(
                    "savedStateHandle $savedStateHandle does not have screen arguments ${Screen.ResetLockAccessoriesInfoFragment::class.simpleName}"
                )) as Screen.ResetLockAccessoriesInfoFragment
            // Only the lock comes from the arguments. The accessories list starts empty.
            return State(
                lockDto = fragment.lockDto,
                accessories = listOf()
            )
        }
    }


}
