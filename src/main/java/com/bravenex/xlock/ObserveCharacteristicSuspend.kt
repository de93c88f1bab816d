package com.bravenex.xlock

import android.bluetooth.BluetoothGattCharacteristic
import com.polidea.rxandroidble2.RxBleConnection as BleDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

suspend fun LockConnection.observeCharacteristic(
    dataSink: Flow<*>,
    bleDevice: BleDevice,
    characteristic: BluetoothGattCharacteristic
) =
    dataSink
        .onStart { awaitReady() }
        .collect { handleCharacteristicEvent(bleDevice, characteristic, it) }
