package app.lock.control2

import app.accessory.sync2.AccessoryLock
import app.accessory.sync2.LockSession
import com.bravenex.xlock.XLockSession

// The names OpenLockViewModel calls on its controllers.

/** The lock's own protocol session, which opens it (XLockSession.open). */
internal val LockSession.lock: XLockSession get() = session

/**
 * Resets the component controller (the open-lock error path runs it for the key-not-in-use and
 * not-synchronized codes before the message is shown).
 */
internal suspend fun AccessoryLock.reset() {
    resetAsync()
}

