/*
 * Backs the screen for changing which hand transmitter button is assigned to a lock. The
 * constructor reads the accessory from the saved-state screen arguments and seeds LockState2 with
 * it and two nulls. Init then starts loading and subscribes to the repository's hand transmitter
 * stream, so later updates reach the same state.
 */
package accessory.ui2

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.accessory.AccessoryLockFlow
import app.accessory.AccessoryRepository
import app.accessory2.AccessoryControllerProvider
import app.database.dao.AccessoryDao
import app.errors.ErrorMessageResolver
import app.navigation.ScreenNavigator
import app.notification.NotificationParamsHolder
import app.sync2.AccessoryRemover
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Construction throws NullPointerException when the saved state has no screen arguments, and
 * ClassCastException when they are not a ChangeHandTransmitterButtonAssignment.
 */
class ChangeHandTransmitterButtonViewModel(
    internal val accessoryControllerFactory: AccessoryControllerProvider,
    internal val dialogManager: UiStateHolder,
    internal val lockAssignmentService: NotificationParamsHolder,
    accessoryRepository: AccessoryRepository,
    internal val appNavigator: ScreenNavigator,
    internal val accessoryStore: AccessoryRemover,
    internal val analyticsTracker: ErrorMessageResolver,
    internal val accessoryDao: AccessoryDao,
    savedStateHandle: SavedStateHandle,
) : StateViewModel<LockState2>(
    LockState2(
        ((savedStateHandle.get<Any>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
            ?: throw NullPointerException(
                "savedStateHandle " + savedStateHandle + " does not have screen arguments " +
                    Screen.ChangeHandTransmitterButtonAssignment::class.simpleName
            )) as Screen.ChangeHandTransmitterButtonAssignment).accessory,
        null,
        null,
    )
) {

    init {
        // Loading starts before the subscription, and both end when viewModelScope is cleared.
        startLoading()
        // Both ids come from the initial state, so the flow keeps tracking this accessory and lock
        // even if the state changes later.
        val accessoryId = liveState.value.accessory.id
        val lockId = liveState.value.accessory.lockId
        // Follows the stored hand transmitter of this lock and feeds every update into the state
        AccessoryLockFlow(accessoryRepository.handTransmitterAccessories, accessoryId, lockId, 3).distinctUntilChanged().filterNotNull()
            .onEach(observeAccessoryFlow(this, null))
            .launchIn(viewModelScope)
    }


    /**
     * Returns the Job so a caller can cancel or join the load.
     */
    fun startLoading(): Job = viewModelScope.launch { loadLocksCoroutine() }

    /** The navigator under the name that the screen's action lambdas use. */
    internal val navigator: ScreenNavigator
        get() = appNavigator

}
