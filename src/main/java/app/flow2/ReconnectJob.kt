package app.flow2

import kotlinx.coroutines.CoroutineScope

/**
 * Runs [RemoteLockClient.syncLockState] for the given client.
 */
class ReconnectJob(
  private val repository: RemoteLockClient
) {

  suspend fun run(scope: CoroutineScope) {
    // The scope argument is accepted but not passed on.
    RemoteLockClient.syncLockState(repository)
  }
}
