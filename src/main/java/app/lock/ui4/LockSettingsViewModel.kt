/*
 * Holds the lock shown on the button configuration screens and runs its commands. The lock comes
 * from the screen arguments at creation. After that, a repository flow for the same id keeps
 * replacing it in state. The button actions launch coroutines in viewModelScope that fetch the
 * lock's synchronizer through loadLockState and report progress and errors through dialogManager.
 */
package app.lock.ui4

import app.lock.modifyState
import app.lock.updateState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.accessory.LockIdFlow
import app.accessory.sync2.LockDeviceAlt
import app.accessory2.LockControllerRegistry
import app.errors.ErrorMessageResolver
import app.lock.mapping.DeviceLockRepository
import app.ralsarix.sync2.LockSynchronizer
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.core.dto.lock.Cfa4100Dto
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen

class LockSettingsViewModel(
    val errorMapper: ErrorMessageResolver,
    savedStateHandle: SavedStateHandle,
    val dialogManager: UiStateHolder,
    val lockController: LockControllerRegistry,
    lockRepository: DeviceLockRepository,
) : StateViewModel<LockState2>(

    initialState = LockState2(
        lockDto = savedStateHandle.cfa4100Dto
    )

) {

    init {

        // The id comes from the screen arguments, so the subscription always follows that one
        // lock.
        val id = this.liveState.value.lockDto.id
        val locks = lockRepository.cfa4100Locks
        val lockId = id
        val lockFlow = LockIdFlow(locks, lockId, 2)

        // Duplicate and null emissions are dropped, and each new DTO replaces lockDto; the
        // collection stops when viewModelScope is cancelled.
        app.lock.FlowCalls.launchIn(
            app.lock.FlowCalls.onEach(
                app.lock.FlowCalls.filterNotNull(app.lock.FlowCalls.distinctUntilChanged(lockFlow), 0),
                { lockUi: Cfa4100Dto? ->

                    this.modifyState(StateFactoryLambda(
                        lockDto = lockUi ?: this.liveState.value.lockDto,
                        variant = 0
                    ))

                },
                4
            ),
            this.viewModelScope
        )


    }

    /**
     * Looks the controller up again on each call from the current lock id and returns its user
     * store.
     */
    suspend fun loadLockState(): LockSynchronizer {

        val lockId = this.liveState.value.lockDto.id
        val cfa4100 = this.lockController.getLockControllerCfa4100(lockId)


        return cfa4100.userStore

    }

    /** The Lock & Go screen's button function switch (app.ui3.LockAndGoSettingsScreen): toggles it on the lock. */
    fun onButtonFunctionSwitched() {
        viewModelScope.launch { lockAndGoCoroutine(this@LockSettingsViewModel) }
    }

    /**
     * The Lock & Go screen's delay row: sends the next of [LOCK_AND_GO_DELAY_OPTIONS] (seconds) after
     * the lock's current delay, the first one after the last (chosen: the screen has no picker).
     */
    fun onLockAndGoDelaySelected() {
        // Example: 10000 ms gives 10 and sends 15; 12500 gives 12 and sends 15; 30000 or more
        // wraps to 5.
        val currentSeconds = liveState.value.lockDto.lockAndGoDelayMs / 1000
        val next = LOCK_AND_GO_DELAY_OPTIONS.firstOrNull { it > currentSeconds } ?: LOCK_AND_GO_DELAY_OPTIONS.first()
        viewModelScope.launch { delayedActionCoroutine(next, this@LockSettingsViewModel) {} }
    }

    private companion object {
        private val LOCK_AND_GO_DELAY_OPTIONS = listOf(5, 10, 15, 30)

        private val SavedStateHandle.cfa4100Dto: Cfa4100Dto
            get() {

                // A missing entry throws NullPointerException below; an entry for another screen
                // throws ClassCastException on the cast.
                val route = this.get<Screen>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")

                if (route != null) {

                    return (route as Screen.Cfa4100ButtonConfiguration).lockDto

                }

                val screenRoute = Screen.Cfa4100ButtonConfiguration::class.simpleName

                throw NullPointerException("savedStateHandle $this does not have screen arguments $screenRoute")

            }

    }

}
