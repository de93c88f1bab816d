package app.database.dao

import androidx.sqlite.SQLiteConnection

/**
 * A keypad write of [AccessoryDaoImpl] that takes an Int and the keypad's serial. Its one caller
 * (updateLevel, kind 0) sets the keypad's display light time (KeypadEntity.displayLightTime).
 */
class FetchInfoStreamsContinuation(
    private val value: Int,
    private val serial: String?,
    @Suppress("unused") private val kind: Int,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        connection.prepare("UPDATE KeypadEntity SET displayLightTime =? WHERE serial = ?").use { statement ->
            statement.bindLong(1, value.toLong())
            // A null serial binds NULL, and "serial = NULL" matches no row, so nothing is updated.
            if (serial == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, serial)
            }
            statement.step()
        }
    }
}
