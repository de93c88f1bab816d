package app.battery

import app.accessory.sync2.LockSession
import app.event.DeviceLockViewModel
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.xlock.LockConnection
import com.bravenex.xlock.dto.BatteryStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The parts of a lock's session under the names the battery alert ([BatteryAlertViewModel])
// reads them by.

/**
 * The battery reports of the lock (its session's notification slot, which the status read and the
 * battery update commands fill), null until the first one.
 */
internal val LockConnection.flow: Flow<BatteryStatus?> get() = notificationSlot.map { it as? BatteryStatus }

/** The lock's device state, whose [lock] is the stored device row. */
internal val LockSession.lockStore: DeviceLockViewModel get() = motorState

/** The lock's stored device row (e.g. when the app last warned of a low battery). */
internal val DeviceLockViewModel.lock: DeviceEntity get() = device()
