package com.bravenex.xlock

import android.bluetooth.BluetoothGattCharacteristic
import com.polidea.rxandroidble2.RxBleConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await

// The link members that connectDevice and observeCharacteristic use under their own names.

/**
 * The scope the GATT subscriptions of a connection are shared and collected in: the session's own
 * [XLockSession.scope] (a SupervisorJob, so one failing collector leaves the others running).
 */
val LockConnection.connectionScope: CoroutineScope get() = scope

/**
 * One element of an observed data flow, forwarded to the lock by writing it to [characteristic]
 * of the GATT connection [bleDevice], as connectDevice forwards each device request to the config
 * characteristic. The write is awaited, so the next element is written only after this one.
 * (Assumed: observeCharacteristic has no caller that settles what an element is.)
 */
suspend fun LockConnection.handleCharacteristicEvent(
    bleDevice: RxBleConnection,
    characteristic: BluetoothGattCharacteristic,
    value: Any?,
) {
    bleDevice.writeCharacteristic(characteristic, value as ByteArray).await()
}
