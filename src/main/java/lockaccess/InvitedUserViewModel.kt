/*
 * Backs the screen for one lock share. It holds a SharingState built from the navigation arguments
 * and keeps it current. On creation it starts three coroutines in viewModelScope: a schedule
 * loader, a controller call that replaces the share's shared schedules, and an observer that swaps
 * in each new lock. Tapping a schedule opens the schedule screen. Confirming the share dialog
 * hands the state to an invitation sharer, and confirming deletion revokes the share and then pops
 * the screen.
 */
package lockaccess

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.accessory2.LockControllerRegistry
import app.lock.mapping.DeviceLockRepository
import app.navigation.ScreenNavigator
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.navigation.Screen.Companion.getArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.CancellationException
import javax.inject.Inject

@HiltViewModel
class InvitedUserViewModel @Inject constructor(
    private val appNavigator: ScreenNavigator,
    val lockControllerFactory: LockControllerRegistry,
    lockRepository: DeviceLockRepository,
    private val dialogManager: UiStateHolder,
    savedStateHandle: SavedStateHandle,
) : StateViewModel<SharingState>(
    savedStateHandle.getArgs<Screen.InvitedUser>()
        .run {
            /**
             * Starts with no schedules and permanentAccess true, which is what onSchedulesLoaded
             * derives from an empty list, so the state is consistent before any load.
             */
            SharingState(
                lockDto = lockDto,
                sharing = sharing,
                scheduleEntities = emptyList(),
                permanentAccess = true,
            )
        }
) {

    init {
        viewModelScope.launch {
            // The loader gets this view model and the launched coroutine's scope, so it is
            // cancelled along with viewModelScope.
            SharingScheduleLoader(this@InvitedUserViewModel)(this)
        }

        viewModelScope.launch {
            // Timeouts count as a failure; any other cancellation is propagated
            val result = try {
                lockControllerFactory.getController(liveState.value.lockDto.id)
                    .alarmState
                    .replaceSharedSchedules(liveState.value.sharing.shareId)
                Result.success(Unit)
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                // Rethrowing keeps cancellation working when viewModelScope is cancelled.
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // A failure is only logged; the state is left unchanged.
            result.onFailure {
                Timber.e(it, "Failed to load sharing schedules")
            }
        }

        // Null emissions are dropped, so a vanished lock leaves the last lock in place; each
        // non-null lock replaces lockDto and keeps the other fields.
        lockRepository.observeLock(liveState.value.lockDto.id)
            .filterNotNull()
            .onEach { lockDto ->
                liveState.value = liveState.value.copy(lockDto = lockDto)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Shows the share's schedules; a share without schedules has permanent access.
     */
    fun onSchedulesLoaded(schedules: List<Any>) {
        // For example, two schedules give permanentAccess false, and an empty list gives true.
        updateState { copy(scheduleEntities = schedules, permanentAccess = schedules.isEmpty()) }
    }

    /**
     * A schedule of the share was tapped: it opens in the schedule screen, headed by the share's
     * name, as an access user's schedule does (AccessUserScheduleViewModel.openScheduleScreen).
     */
    fun onScheduleClicked(entity: com.bravenex.ralsarix.core.database.entity.ScheduleEntity) {
        val state = liveState.value
        appNavigator.navigateTo(
            Screen.Schedule(
                com.bravenex.ralsarix.core.dto.ScheduleDto.Mapper.fromSchedule(entity),
                com.bravenex.ralsarix.screen.access.user.schedule.ScheduleUIConfiguration.EditSchedule,
                state.sharing.displayName,
                state.lockDto.id,
                null,
                state.lockDto.xlProduct,
            )
        )
    }

    /** The delete dialog was confirmed: the share is revoked ([cancelInvitation]). */
    fun onDeleteConfirmed() = cancelInvitation()

    /**
     * The share dialog was confirmed: [ShareInvitationCoroutine] sends the share's invitation (its name and share id)
     * for this lock to the system's share sheet, reading [state] through a state holder.
     */
    suspend fun onShareConfirmed(context: android.content.Context, state: SharingState) {
        @Suppress("UNCHECKED_CAST")
        val share = ShareInvitationCoroutine(this, context, androidx.compose.runtime.mutableStateOf(state), null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
        // viewModelScope is only the receiver; the call runs inside the caller's suspension, so
        // onShareConfirmed returns when sharing finishes.
        share(viewModelScope)
    }

    /**
     * Cancels invitation
     */
    fun cancelInvitation() {
        viewModelScope.launch {
            dialogManager.showDefaultMessage()
            try {
                // getOrThrow turns a failed Result into an exception, so both kinds of failure
                // reach the catch below.
                lockControllerFactory.getController(liveState.value.lockDto.id)
                    .schedule
                    .revokeShare(liveState.value.sharing.shareId)
                    .getOrThrow()
                // The message is cleared before popping, so it does not outlive the screen.
                dialogManager.setMessageState(null)
                appNavigator.dispatchPop(null)
            } catch (e: Exception) {
                // The message is cleared first, then the alert replaces it and the screen stays
                // open.
                dialogManager.setMessageState(null)
                Timber.e(e, "Failed to cancel invitation " + liveState.value.sharing)
                dialogManager.showAlertResource(R.string.error_cancel_invitation, null)
            }
        }
    }
}
