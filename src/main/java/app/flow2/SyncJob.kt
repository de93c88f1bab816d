package app.flow2

import kotlinx.coroutines.CoroutineScope

/**
 * Runs [RemoteLockClient.syncLockState] for the given client.
 */
class SyncJob(private val repository: RemoteLockClient) {
  suspend fun run(scope: CoroutineScope) {
    // Scope is ignored; only this job's client is synced.
    RemoteLockClient.syncLockState(repository)
  }
}
