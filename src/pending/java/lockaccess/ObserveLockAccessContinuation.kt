package lockaccess

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ObserveLockAccessContinuation(val viewModel: AccessUserScheduleViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the lock session is available, so the observation never starts without
        // one.
        val lockSession = viewModel.awaitLockSession()
        // The user id is taken once here, and collection runs in viewModelScope, so it lasts until
        // the view model is cleared.
        lockSession.getAlarmState()
            .observeForUser(viewModel.state.value.lockAccessUserDto.id)
            .onEach(LockAccessUpdateAction(viewModel, null))
            .launchIn(viewModel.viewModelScope)
    }
}
