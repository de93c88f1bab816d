package app.accessory.sync

import app.accessory.sync2.AccessoryLock
import com.bravenex.xlock.LockConnection
import com.bravenex.xlock.dto.BatteryStatus
import com.bravenex.xlock.requestBatteryUpdate

/*
 * The accessory's Bluetooth session as AccessorySyncer.syncFirmwareAndBattery reads it: the
 * accessory's connection, its battery query and the serial its stored row is found by.
 */

/** The accessory's connection (its batteryStatus session, as AddFingerprintUserViewModel uses it). */
internal val AccessoryLock.session: LockConnection get() = batteryStatus

/** Asks the accessory for its battery level and low-battery limit (the 0x98 battery update). */
internal suspend fun LockConnection.sendQuery(): BatteryStatus = requestBatteryUpdate()

/** The accessory's serial, which the accessory table rows are matched by. */
internal val LockConnection.accessorySku: String get() = serial
