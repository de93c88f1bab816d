package app.database.dao

import androidx.sqlite.SQLiteConnection
import com.bravenex.ralsarix.core.database.LockId

// kind 0 writes a device location, any other kind toggles a state and starts a job for the selected item.
class DeviceUpdateAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * p1 must be a SQLiteConnection for kind 0 and an Int for any other kind. The result is always Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
        0 -> {
            val connection = p1 as SQLiteConnection
            // Binding indexes 1 to 5 follow the placeholders in order: address, latitude,
            // longitude, accuracy, then the id in WHERE.
            val stmt = connection.prepare("UPDATE DeviceEntity SET location_address = ? , location_lat =?,  location_lon =?, location_accuracy = ? WHERE id = ?")
            try {
                    val address = this.first as String?
                    if (address == null) {
                        stmt.bindNull(1)
                    } else {
                        stmt.bindText(1, address)
                    }
                    val latitude = this.second as Double?
                    if (latitude == null) {
                        stmt.bindNull(2)
                    } else {
                        stmt.bindDouble(2, latitude)
                    }
                    val longitude = this.third as Double?
                    if (longitude == null) {
                        stmt.bindNull(3)
                    } else {
                        stmt.bindDouble(3, longitude)
                    }
                    // fourth must be a non-null Int. A null throws before the update runs, and
                    // finally still closes the statement.
                    val intValue = (this.fourth as Int?)!!
                    stmt.bindLong(4, intValue.toLong())
                    val idValue = (this.fifth as LockId?)?.value
                    // A null id binds NULL, and `id = NULL` never matches, so no row is updated.
                    if (idValue == null) {
                        stmt.bindNull(5)
                    } else {
                        stmt.bindText(5, idValue)
                    }
                    stmt.step()
                } finally {
                stmt.close()
            }
        }
        }
        return Unit
    }
}
