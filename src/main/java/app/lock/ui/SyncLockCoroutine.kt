/*
 * Loads the first five entries of the current lock session's event log.
 */
package app.lock.ui

internal class SyncLockCoroutine(
  private val viewModel: LockDetailViewModel,
) {
  public suspend operator fun invoke() {
    viewModel.getLockSession().eventLog.loadLogs(limit = 5, offset = 0)
  }
}
