package app.accessory.sync

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.database.dao.AccessoryBatteryUpdate
import app.database.dao.AccessoryDao
import java.time.Instant

/*
 * The accessory table writes of AccessorySyncer.syncFirmwareAndBattery, on the stored row of the
 * accessory whose serial is [accessorySku]; a serial with no row changes nothing.
 */

/** Stores the battery level and low-battery limit read from the accessory (AccessoryBatteryUpdate). */
internal suspend fun AccessoryDao.updateAccessoryBatteryLevel(
    batteryLevel: Int,
    lowPower: Int,
    batteryLevelUpdatedOn: Instant,
    accessorySku: String,
) {
    performSuspending(database, false, true, AccessoryBatteryUpdate(batteryLevel, lowPower, batteryLevelUpdatedOn, accessorySku))
}

/** Records when the accessory's firmware was last checked (its firmwareCheckedAt column). */
internal suspend fun AccessoryDao.updateFirmwareResponseTimestampAndDate(calledAt: Instant, accessorySku: String) {
    performSuspending(database, false, true) { connection: SQLiteConnection ->
        connection.prepare("UPDATE AccessoryEntity SET firmwareCheckedAt = ? WHERE serial = ?").use { statement ->
            statement.bindLong(1, calledAt.toEpochMilli())
            statement.bindText(2, accessorySku)
            statement.step()
        }
    }
}

/**
 * The backend update of syncFirmwareAndBattery under the names it passes: the firmware version
 * read from the accessory (Absent when none was found), its battery level and the alarm state. An
 * accessory reports no charging, so isCharging stays false.
 */
internal fun AccessoryUpdate(
    deviceFirmwareVersion: com.apollographql.apollo.api.Optional<String?>,
    batteryPercentage: Int,
    alarmState: app.input.AlarmState,
): app.input.AccessoryUpdate = app.input.AccessoryUpdate(
    isCharging = false,
    batteryLevel = batteryPercentage,
    alarmState = alarmState,
    firmwareVersion = deviceFirmwareVersion,
)
