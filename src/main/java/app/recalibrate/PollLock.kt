package app.recalibrate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * This is the same 15-second sync loop as the init block, but it ends only when the given scope is
 * cancelled, not on navigation.
 */
suspend fun LockAliasViewModel.pollLock(viewModelScope: CoroutineScope) {
    while (viewModelScope.isActive) {
        fetchLock().syncFromBackend()
        delay(15_000)
    }
}
