package app.calibration2

import app.accessory.sync2.LockSession
import app.device2.LockComponentBase
import app.rssi.rssiRangeFor
import com.bravenex.xlock.LockConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The lock's signal as the handsfree calibration (loadLockContinuation) samples it, in the Java
// getter forms that it calls.

/** The lock's keyless controller. */
fun LockSession.getRemoteCommands() = remoteCommands

/** The lock of a lock component. */
fun LockComponentBase.getLockController2(): LockSession = lockController

/** The lock's link. */
fun LockSession.getConnection(): LockConnection = connection

/** The link's RSSI samples as they arrive. */
val LockConnection.signalStrength: Flow<Int> get() = rssiFlow

/** Each RSSI sample of the lock of [component] on its product's keyless strength scale. */
fun LockSignalFlow(rssi: Flow<Int>, component: LockComponentBase): Flow<Float> =
    rssi.map { rssiRangeFor(component.product()).rssiToStrength(it) }
