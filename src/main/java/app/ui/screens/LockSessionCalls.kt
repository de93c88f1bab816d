package app.ui.screens

import app.accessory.sync2.LockSession
import app.sync.UserAndScheduleSync

/**
 * The lock's user and schedule synchronizer (the LockSession component of that type), in the
 * call form the backend sync confirmation (runLockSynchronization) applies the differences with.
 */
internal fun LockSession.syncComponent(): UserAndScheduleSync? = buttonMap

/** Whether the accessory's connection is up, in the getter form the reconnect check calls. */
internal fun app.accessory.sync2.AccessoryLock.isConnected(): Boolean = isConnected
