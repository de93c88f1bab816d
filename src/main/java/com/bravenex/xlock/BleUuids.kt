package com.bravenex.xlock

import java.util.UUID

/**
 * The lock's Bluetooth LE service and characteristic UUIDs. The first commit gives no values for
 * them: these are chosen plainly (16-bit ids 0xFFF0-0xFFF4 on the Bluetooth base UUID) and the lock
 * device stand-in uses the same ones.
 */
object BleUuids {
    /** The lock's GATT service; a lock also advertises its service data under it. */
    @JvmField val SERVICE_UUID: UUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb")

    /** Command chunks are written to this characteristic. */
    @JvmField val WRITE_CHARACTERISTIC_UUID: UUID = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb")

    /** The lock's answers to commands arrive as notifications of this characteristic. */
    @JvmField val NOTIFY_CHARACTERISTIC_UUID: UUID = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb")

    /** Requests from the lock arrive as notifications of this characteristic. */
    @JvmField val READ_CHARACTERISTIC_UUID: UUID = UUID.fromString("0000fff3-0000-1000-8000-00805f9b34fb")

    /** The lock's requests are forwarded back by writing them to this characteristic. */
    @JvmField val CONFIG_CHARACTERISTIC_UUID: UUID = UUID.fromString("0000fff4-0000-1000-8000-00805f9b34fb")

    /** The key of a SmartX lock's advertised service data: the lock's own service. */
    @JvmField val smartXServiceUuid: UUID = SERVICE_UUID
}
