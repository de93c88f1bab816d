/*
 * Runs LoadAvailableDevicesJob on the current lock DTO and lockScope in a child scope, suspending
 * until it and its children finish.
 */
package app.lock.ui

import app.sync2.LoadAvailableDevicesJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

suspend fun LockDetailViewModel.fetchLock() {
    val service = lockScope
    val lockDto = stateHolder.value.lockDto
    coroutineScope(LoadAvailableDevicesJob(lockDto, service, null) as suspend CoroutineScope.() -> Unit)
}
