/*
 * Resolves the schedule repository for the lock in the current state and forwards every schedule
 * list observed for the share's id to the view model, suspending while collecting.
 */
package lockaccess

import kotlinx.coroutines.CoroutineScope

class SharingScheduleLoader(
    private val viewModel: InvitedUserViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val controller = viewModel.lockControllerFactory.getController(viewModel.stateFlow.value.lockDto.id)
        val repository = controller.getScheduleRepository()
        val shareId = viewModel.stateFlow.value.sharing.shareId
        // Lock id and share id are read once before collecting, so later state changes do not
        // switch which share is observed.
        repository.observeSchedulesForShare(shareId)
            .collect { schedules -> viewModel.onSchedulesLoaded(schedules) }
    }
}
