package app.lock.ui

import kotlinx.coroutines.CoroutineScope

/**
 * The lock's stored access users follow into the state's accessUsers. The lock id is read once,
 * when the screen shows.
 */
class StartAccessUpdates(
    val viewModel: LockViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.accessUserRepository.observeAccessUsers(viewModel.state.value.lock.id)
            .collect { users -> viewModel.updateState { ListUpdateFunction<Any?>(14, users).invoke(this) as LockUiState } }
    }
}
