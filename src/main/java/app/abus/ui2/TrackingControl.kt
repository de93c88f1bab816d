package app.abus.ui2

import app.accessory.sync2.LockEntityComponents
import com.bravenex.xlock.LockConnection
import com.bravenex.xlockprotocol.dto.XLTrackingMode

/** The lock's tracking mode control (updateTrackingMode): the lock's own Bluetooth session. */
internal val LockEntityComponents.trackingControl: LockConnection get() = lockConnection

/** Writes the tracking [mode] to the lock. */
internal suspend fun LockConnection.updateTrackingMode(mode: XLTrackingMode) = setTrackingMode(mode)
