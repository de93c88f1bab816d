/*
 * Forwards every element of a flow to handleCharacteristicEvent, but only after awaitReady
 * returns, so no event is handled before readiness.
 */
package com.bravenex.xlock

import android.bluetooth.BluetoothGattCharacteristic
import com.polidea.rxandroidble2.RxBleConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

suspend fun LockConnection.observeCharacteristic(
    dataSink: Flow<*>,
    bleDevice: RxBleConnection,
    characteristic: BluetoothGattCharacteristic
) =
    dataSink
        .onStart { awaitReady() }
        .collect { handleCharacteristicEvent(bleDevice, characteristic, it) }
