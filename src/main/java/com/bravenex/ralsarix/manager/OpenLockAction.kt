/*
 * Suspending action that tries to open one lock. It gets the controller for data.lockId from the
 * receiver's factory and calls tryOpenLock on its lock config.
 */
package com.bravenex.ralsarix.manager

import kotlinx.coroutines.TimeoutCancellationException

import java.util.concurrent.CancellationException

class OpenLockAction(
    private val receiver: OpenLockBroadcastReceiver,
    private val data: OpenLockBroadcastReceiver.OpenLockData,
) {
    suspend operator fun invoke() {
        try {
            val controller = receiver.lockControllerFactory.getController(data.lockId)
            val lockConfig = controller.lockConfig
            lockConfig.tryOpenLock()
        } catch (e: TimeoutCancellationException) {
            // a timed-out attempt is dropped
        } catch (e: CancellationException) {
            // Plain cancellation is rethrown so the coroutine still stops. Timeouts are caught
            // first because they are a subclass of it.
            throw e
        } catch (e: Throwable) {
            // any other failure is dropped as well
        }
    }
}
