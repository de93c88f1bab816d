/*
 * Suspend function that opens share-access settings for the view model's current lock, passing its
 * id and name. The scope is unused.
 */
package app.keypad

import kotlinx.coroutines.CoroutineScope

internal class LockIdSyncCoroutine(private val viewModel: KeypadUsersViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.keypadRepository.openShareAccessSettings(
            lockId = viewModel.liveState.value.lockDto.id,
            lockName = viewModel.liveState.value.lockDto.name,
        )
    }
}
