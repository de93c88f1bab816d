/*
 * Lists the accessories of one lock and lets the user open an accessory's reset. The initial state
 * takes the lock from the screen arguments, with an empty list. The init block then follows the
 * repository's accessory stream for that lock and replaces the list on each emission.
 * Pull-to-refresh replaces it with a one-time read. Clicking an accessory navigates to the product
 * reset with an accessory scenario built from the accessory's fields and the lock id.
 */
package app.resetlock

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.accessory.AccessoryRepository
import app.lanlavel.state.LanlaVelSetupState
import app.navigation.ScreenNavigator
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.core.dto.accessory.Accessory
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.settings.device.reset.ResetProductViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ResetLockAccessoriesInfoViewModel(
    private val  appNavigator: ScreenNavigator,
    dialogManager: UiStateHolder,
    private val accessoryRepository: AccessoryRepository,
    private val appResultHolder: LanlaVelSetupState,
    savedStateHandle: SavedStateHandle
) : StateViewModel<State>(initialState(savedStateHandle)) {

    companion object {

        /**
         * Called while the superclass is being built, so it can use only the passed handle. Absent
         * arguments throw, and another kind of screen fails the cast.
         */
        private fun initialState(savedStateHandle: SavedStateHandle) : State {
            val fragment = (savedStateHandle.get<Screen>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
                ?: throw NullPointerException(
                    "savedStateHandle $savedStateHandle does not have screen arguments ${Screen.ResetLockAccessoriesInfoFragment::class.simpleName}"
                )) as Screen.ResetLockAccessoriesInfoFragment
            // The list stays empty until the observer's first emission or a refresh.
            return State(
                lockDto = fragment.lockDto,
                accessories = listOf()
            )
        }
    }

    init {
        // The lock's accessories, again after each change of the accessory list.
        accessoryRepository.observeAccessories(state.value.lockDto.id)
            .onEach { accessories -> setState(state.value.copy(accessories = accessories)) }
            .launchIn(viewModelScope)
    }

    /** An accessory of the list: its own reset opens (the product reset's accessory scenario). */
    fun onAccessoryClick(accessory: Accessory) {
        // The lock id comes from the current state, so the scenario always points back to the lock
        // shown here.
        appNavigator.navigateTo(
            Screen.ResetProduct(
                ResetProductViewModel.Scenario.Accessory(
                    accessory.id,
                    accessory.deviceUserIdOnLock,
                    state.value.lockDto.id,
                    accessory.name,
                    accessory.serial,
                    accessory.hasQrCodeAndIsOwner,
                ),
            ),
        )
    }

    /** Done: back to the screen that opened the list. */
    fun onDoneClick() = appNavigator.dispatchPop(null)

    /** Pull to refresh: the list is read again from the accessories known now. */
    fun onRefresh() = setState(state.value.copy(accessories = accessoryRepository.getAccessoriesForLock(state.value.lockDto.id)))
}
