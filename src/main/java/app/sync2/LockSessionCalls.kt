package app.sync2

import app.accessory.sync2.Device2
import app.bridge.login.BridgeLoginTask
import com.bravenex.xlock.GetSchedulingZonedCoroutine
import com.bravenex.xlock.LockConnection
import com.bravenex.xlock.XLockSession
import com.bravenex.xlockprotocol.dto.XLScheduleZoned
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import com.bravenex.xlock.dto.LockStatus
import com.bravenex.xlock.requestStatusUpdate as requestLockStatusUpdate

/*
 * A lock's session (Device2) under the names the sync jobs call (UnpairLockJob,
 * LockConnectionManager). Device2's getters are Kotlin properties (DeviceProperties).
 */

/** The lock's protocol session over its Bluetooth link: schedule and user commands go through it. */
fun Device2.getController(): XLockSession = batteryStatus

/** The device's direct Bluetooth connection, in the call form the factory reset uses (lock.connection()). */
fun Device2.connection(): LockConnection = batteryStatus

/** The component that logs in to the device with its stored user keys. */
fun Device2.loginHandler(): BridgeLoginTask = keyStore

/** Whether the device is online (DeviceProperties.isOnline), in the call form the jobs use. */
fun Device2.isOnline(): Boolean = isOnline

/** Whether the device's link is connected (DeviceProperties.isConnected), in the call form the jobs use. */
fun Device2.isConnected(): Boolean = isConnected

/** The lock's protocol session, as the form factor check asks it for a status update. */
val Device2.lockClient: XLockSession get() = batteryStatus

/** A fresh status from the lock (com.bravenex.xlock's requestStatusUpdate), for the checks of this package. */
suspend fun XLockSession.requestStatusUpdate(): LockStatus = requestLockStatusUpdate()

/** The lock's protocol session, as the calibration check runs the status request on it. */
fun Device2.getXLockSession(): LockConnection = batteryStatus

/** The lock's status and sync component (the deviceInfo property), in the call form the calibration check uses. */
fun app.accessory.sync2.ChildDevice.getDeviceInfo(): app.alarm.sensitivity.DeviceSyncController = deviceInfo

/** The lock's direct Bluetooth connection (the connection property), in the call form the schedule loader uses. */
fun app.accessory.sync2.ChildDevice.getConnection(): LockConnection = connection

/**
 * The zoned schedules the lock holds for the user [userId] (GetSchedulingZonedCoroutine, command
 * 20), read on the session's dispatcher.
 */
suspend fun LockConnection.fetchUserSchedules(userId: Byte): List<XLScheduleZoned> {
    @Suppress("UNCHECKED_CAST")
    val read = GetSchedulingZonedCoroutine(this, userId, null) as suspend CoroutineScope.() -> List<XLScheduleZoned>
    return withContext(dispatcher, read)
}

/** The component that connects the device when a scan finds it (its cooldown after a failed connect). */
fun Device2.scanHandler(): app.connectivity.AccessoryNetworkSession = networkSession
