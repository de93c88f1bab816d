/*
 * Updates the battery level, low-battery limit and last-updated time of the accessory rows whose
 * serial matches, as a block run against a SQLite connection. The four values are bound to the
 * placeholders in order, with the instant stored as epoch milliseconds.
 */
package app.database.dao

import androidx.sqlite.SQLiteConnection
import java.time.Instant

internal class AccessoryBatteryUpdate(
    private val battery: Int,
    private val lowBatteryLimit: Int,
    private val lastUpdated: Instant,
    private val serial: String,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare("UPDATE AccessoryEntity SET battery =?, lowBatteryLimit =?,lastUpdated =? WHERE serial = ?")
        // Each bind and the step close the statement before rethrowing, so a failure never leaves
        // it open. On success the statement is closed after the step.
        try {
            statement.bindLong(1, battery.toLong())
        } catch (e: Throwable) {
            statement.close()
            throw e
        }
        try {
            statement.bindLong(2, lowBatteryLimit.toLong())
        } catch (e: Throwable) {
            statement.close()
            throw e
        }
        try {
            statement.bindLong(3, lastUpdated.toEpochMilli())
        } catch (e: Throwable) {
            statement.close()
            throw e
        }
        try {
            statement.bindText(4, serial)
        } catch (e: Throwable) {
            statement.close()
            throw e
        }
        try {
            statement.step()
        } catch (e: Throwable) {
            statement.close()
            throw e
        }
        statement.close()
    }
}
