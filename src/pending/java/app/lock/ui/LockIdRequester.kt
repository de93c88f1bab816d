/*
 * Calls keepAlive with the lock id from a Content UI state. Any other state fails the cast.
 */
package app.lock.ui

class LockIdRequester(val viewModel: LockViewModel) {
    suspend fun request() {
        val lockId = (viewModel.uiState.value as LockState2.Content).lockDto.id
        viewModel.accessoryRepository.keepAlive(lockId)
    }
}
