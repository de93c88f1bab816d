package app.geofence

import com.bravenex.xlock.XLockSession
import com.bravenex.xlockprotocol.dto.XLTrackingMode

/** The tracking mode the lock is paired with, as the tracking sync reads it before comparing it to the backend's. */
suspend fun XLockSession.awaitPairing(): XLTrackingMode = readTrackingMode()
