package app.accessory.sync2

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.database.dao.AccessoryBatteryUpdate
import app.database.dao.AccessoryDao
import java.time.Instant

/*
 * The accessory table writes of AccessorySyncer's status sync, on the stored row of the accessory
 * with [serial]; a serial with no row changes nothing.
 */

/** Stores the battery level and low-battery limit read from the accessory, stamped [updatedAt] (AccessoryBatteryUpdate). */
internal suspend fun AccessoryDao.upsertBatteryStatus(serial: String, battery: Int, lowBatteryLimit: Int, updatedAt: Instant) {
    performSuspending(database, false, true, AccessoryBatteryUpdate(battery, lowBatteryLimit, updatedAt, serial))
}

/** Stores the accessory's operating minutes (its runtimeMinutes column), stamped [updatedAt] like the battery status. */
internal suspend fun AccessoryDao.upsertOperatingMinutes(serial: String, minutes: Int, updatedAt: Instant) {
    performSuspending(database, false, true, app.lock.ui.OffsetLambda(minutes, updatedAt, serial))
}

/**
 * Stores the SmartX remote's state machine state, read from its status, as the remote's mode
 * (INSERT OR REPLACE, the DAO's upsert form: a stored row of the same id is replaced).
 */
internal suspend fun app.database.dao.SmartXHandTransmitterDao.updateStateMachineState2(
    id: com.bravenex.ralsarix.core.database.AccessoryId,
    state: Int,
) {
    performSuspending(database, false, true) { connection: SQLiteConnection ->
        upsertAdapter.insert(connection, com.bravenex.ralsarix.core.database.entity.SmartXHandTransmitterEntity(id, state))
    }
}

/**
 * The backend update of the status sync under the names AccessorySyncer passes: the battery level
 * and the alarm state. An accessory reports no charging, so isCharging stays false.
 */
internal fun AccessoryUpdate(battery: Int, alarm: app.input.AlarmState): app.input.AccessoryUpdate =
    app.input.AccessoryUpdate(isCharging = false, batteryLevel = battery, alarmState = alarm)
