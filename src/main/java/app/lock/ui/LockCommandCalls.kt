package app.lock.ui

import app.accessory.sync2.LockSession
import app.bridge6.BridgeCommandHandler

/** The lock's command component, as the Cfa3100 command of the lock screen asks for it (RecalibrateLockAction). */
internal fun LockSession.commandHandler(): BridgeCommandHandler? = calibration

/** Runs the lock's command: the lock is asked for its state again through its command component. */
internal suspend fun BridgeCommandHandler.execute() = refreshLock()
