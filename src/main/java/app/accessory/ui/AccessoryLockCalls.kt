package app.accessory.ui

import app.accessory.sync2.AccessoryLock
import app.firmware.FirmwareUpdater

/** The accessory's firmware updater under the getter name the firmware check job calls (readAccessoryJob). */
fun AccessoryLock.getStatusFlow(): FirmwareUpdater = statusFlow

/**
 * Adds a zoned schedule to the lock and gives the slot id the lock assigned to it: the first
 * commit's command 21 block, com.bravenex.xlock.CreateZonedScheduling (the same command
 * LockScheduleRepository.addScheduleToLock checks the lock for), run on the session's serial
 * dispatcher like the session's other commands.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun com.bravenex.xlock.XLockSession.addSchedule(
    schedule: com.bravenex.xlockprotocol.dto.XLScheduleZoned,
): Byte = kotlinx.coroutines.withContext(dispatcher) {
    val block = com.bravenex.xlock.CreateZonedScheduling(this@addSchedule as com.bravenex.xlock.LockConnection, schedule, null)
    (block as suspend kotlinx.coroutines.CoroutineScope.() -> Byte)(this)
}
