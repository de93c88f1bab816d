/*
 * Starts a long-lived watch on one user's schedules. It loads the lock session through the view
 * model, then gets a flow from the session's schedule manager for the user id read from state at
 * call time. Each emission goes through LockAccessUpdateAction into view model state. The flow is
 * launched in viewModelScope, not in the scope passed in, so it runs as long as the view model
 * does.
 */
package lockaccess

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ObserveLockAccessContinuation(val viewModel: AccessUserScheduleViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This must finish first, because the schedule manager comes from its result.
        val lockSession = viewModel.loadLockSchedules()
        lockSession.scheduleManager
            .observeUserSchedules(viewModel.state.value.lockAccessUserDto.id)
            .onEach(LockAccessUpdateAction(viewModel, null))
            .launchIn(viewModel.viewModelScope)
    }
}

/** Each emitted schedule list of the user becomes the screen's schedules (as observeSchedules does). */
class LockAccessUpdateAction(
    val viewModel: AccessUserScheduleViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (List<com.bravenex.ralsarix.core.database.entity.ScheduleEntity>) -> Unit {
    override suspend fun invoke(schedules: List<com.bravenex.ralsarix.core.database.entity.ScheduleEntity>) {
        // Each emission replaces the whole schedule list rather than merging with it.
        viewModel.updateState { copy(scheduleEntities = schedules) }
    }
}
