/*
 * Runs one SQL write on the SQLiteConnection passed to invoke, choosing the statement by kind, and
 * always returns Unit. Each branch prepares a statement, binds its parameters, steps once and
 * closes it.
 */
package app.database.dao

import androidx.sqlite.SQLiteConnection
import com.bravenex.ralsarix.core.database.LockId

// kind 0 renames a device, kind 1 sets its firmware version, any other kind removes a lock/camera link.
class DeviceColumnUpdate(val kind: Int, val lockId: LockId?, val text: String?) : (Any?) -> Any? {

    /**
     * The two-argument constructor fixes kind at 2, which falls into the else branch, so text is
     * used as the camera id of the link to delete.
     */
    constructor(lockId: LockId?, text: String?) : this(2, lockId, text)

    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
        0 -> {
            // p1 must be a SQLiteConnection, or this cast throws ClassCastException before any
            // statement is prepared.
            val connection = p1 as SQLiteConnection
            val stmt = connection.prepare("UPDATE DeviceEntity SET name = ? WHERE id = ?")
            try {
                    // For kinds 0 and 1, a null text throws NullPointerException here, inside try,
                    // so finally still closes the statement.
                    stmt.bindText(1, this.text!!)
                    val value = this.lockId?.value
                    // A null lockId binds NULL, and in SQL "id = NULL" is never true, so the
                    // update then changes no rows.
                    if (value == null) {
                        stmt.bindNull(2)
                    } else {
                        stmt.bindText(2, value)
                    }
                    stmt.step()
                } finally {
                // Closing in finally releases the prepared statement even when binding or step
                // throws.
                stmt.close()
            }
        }
        1 -> {
            val connection = p1 as SQLiteConnection
            val stmt = connection.prepare("UPDATE DeviceEntity SET firmwareVersion =? WHERE id = ?")
            try {
                    stmt.bindText(1, this.text!!)
                    val value = this.lockId?.value
                    if (value == null) {
                        stmt.bindNull(2)
                    } else {
                        stmt.bindText(2, value)
                    }
                    stmt.step()
                } finally {
                stmt.close()
            }
        }
        else -> {
            val connection = p1 as SQLiteConnection
            val stmt = connection.prepare("DELETE FROM LockCameraCrossRef WHERE lockId =? AND cameraId =?")
            try {
                    val value = this.lockId?.value
                    if (value == null) {
                        stmt.bindNull(1)
                    } else {
                        stmt.bindText(1, value)
                    }
                    // Unlike kinds 0 and 1, text may be null here. It then binds NULL, so
                    // "cameraId = NULL" matches nothing and nothing is deleted.
                    val value_ = this.text
                    if (value_ == null) {
                        stmt.bindNull(2)
                    } else {
                        stmt.bindText(2, value_ as String)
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
