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
    performSuspending(database, false, true) { connection: SQLiteConnection ->
        connection.prepare("UPDATE AccessoryEntity SET runtimeMinutes = ?, lastUpdated = ? WHERE serial = ?").use { statement ->
            statement.bindLong(1, minutes.toLong())
            statement.bindLong(2, updatedAt.toEpochMilli())
            statement.bindText(3, serial)
            statement.step()
        }
    }
}
