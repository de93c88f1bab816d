/*
 * Asks the device DAO to update its stored record for the lock id in the current screen state.
 */
package app.lock.ui

import kotlinx.coroutines.CoroutineScope

class LoadLockRecord(
    val viewModel: LockViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val deviceDao = viewModel.deviceDao
        val lockId = viewModel.state.value.lock.id
        deviceDao.updateByLockId(lockId)
    }
}
