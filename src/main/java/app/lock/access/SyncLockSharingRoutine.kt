package app.lock.access

import kotlinx.coroutines.CoroutineScope

/**
 * The block that LockAccessUserSync.loadAccessUsers runs in its own scope: the lock's shared keys
 * and invites fetched in parallel, then stored ([syncLockSharing]).
 */
internal class SyncLockSharingCoroutine(
    private val sync: LockAccessUserSync,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sync.syncLockSharing(scope)
    }
}
