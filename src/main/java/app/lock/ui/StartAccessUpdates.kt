package app.lock.ui

import app.account.ui.LockBridgeSuspendBlock
import app.ralsarix.repository.AccessUsersWithSharings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach

/**
 * The lock's stored access users and sharings follow into the state: a user that stands for a sharing (its dummy
 * user) is left out for the sharing (LockBridgeSuspendBlock 2), and SessionEventHandlerJob puts both into the state.
 * The lock id is read once, when the screen shows.
 */
class StartAccessUpdates(
    val viewModel: LockViewModel
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val lockId = viewModel.state.value.lock.id
        combine(viewModel.accessUserRepository.observeAccessUsers(lockId), viewModel.accessUserRepository.observeSharings(lockId)) { users, sharings ->
            LockBridgeSuspendBlock(2, users, sharings).invoke() as AccessUsersWithSharings
        }.onEach(SessionEventHandlerJob(viewModel, null) as suspend (AccessUsersWithSharings) -> Unit).collect()
    }
}
