package app.lock.ui4

import app.ralsarix.sync2.runCatchingSuspend
import com.bravenex.xlock.LockCommandService

/**
 * Refreshes the lock shown on the recalibration screen through its commands: the lock is asked to
 * start its status updates again, as BridgeCommandHandler.refreshLock does for the bridge's
 * calibration screens. A failure is kept in the result; a timeout counts as a failure, while other
 * cancellation is rethrown.
 */
suspend fun LockCommandService.refreshLock(): Result<Unit> = runCatchingSuspend { startStatusUpdate() }
