package app.ui.screens2

import app.accessory.sync2.ChildDevice
import app.accessory.sync2.LockSession

/**
 * The session that is open on top of a lock's connection, looked up on every access so that it
 * follows sessions as they open and close: the device's pending session, null when there is none
 * (the callers then use the connection itself).
 */
object LockSessions {
    fun find(device: ChildDevice): LockSession? = device.pendingLockSession
}
