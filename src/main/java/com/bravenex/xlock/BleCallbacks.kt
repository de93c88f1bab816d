package com.bravenex.xlock

import android.bluetooth.BluetoothGattCharacteristic
import com.polidea.rxandroidble2.RxBleConnection
import kotlinx.coroutines.channels.Channel

/**
 * The link that a ChunkedTransport sends its chunks through: the GATT [device] connection, the
 * [characteristic] that chunks are written to, the owning [connection], and the [dataSink] that
 * the lock's response chunks arrive in.
 */
class BleCallbacks(
    @JvmField val device: RxBleConnection,
    @JvmField val characteristic: BluetoothGattCharacteristic,
    @JvmField val connection: LockConnection,
    @JvmField val dataSink: Channel<ByteArray>,
)
