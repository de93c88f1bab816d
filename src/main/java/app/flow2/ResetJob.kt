package app.flow2

import kotlinx.coroutines.CoroutineScope

/**
 * Runs [RemoteLockClient.syncLockState] for the given client.
 */
class ResetJob(private val repository: RemoteLockClient) {
  suspend fun run(scope: CoroutineScope) {
    // Same call as the other sync jobs; scope is not used.
    RemoteLockClient.syncLockState(repository)
  }
}
