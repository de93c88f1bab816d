/*
 * Writes one text column of an ObteLioEntity row. It is a function of a SQLiteConnection, so an
 * instance can be passed wherever a connection block is expected.
 */
package app.database.dao

import androidx.sqlite.SQLiteConnection
import com.bravenex.ralsarix.core.database.BridgeId

/**
 * Each instance updates one column of ObteLioEntity, picked by mode, for the row whose id
 * matches bridgeId.
 */
class ObteLioColumnUpdate(
    val bridgeId: BridgeId?,
    val text: String?,
    val mode: Int
) : Function1<SQLiteConnection, Unit> {

    // mode selects the column: 0 macAddress, 1 ssid (nullable), 2 firmwareVersion, otherwise name
    override fun invoke(connection: SQLiteConnection) {
        // For macAddress, firmwareVersion and name, null text throws NullPointerException before
        // the statement steps. Only ssid can be set to NULL.
        when (mode) {
            0 -> connection.prepare("UPDATE ObteLioEntity SET macAddress = ? WHERE id = ?").use { statement ->
                statement.bindText(1, text!!)
                val id = bridgeId?.value
                // A null bridgeId binds NULL, which matches no row, so nothing is updated.
                if (id == null) statement.bindNull(2) else statement.bindText(2, id)
                // The changed-row count is not read, so an unknown id passes without notice.
                statement.step()
            }
            1 -> connection.prepare("UPDATE ObteLioEntity SET ssid = ? WHERE id = ?").use { statement ->
                if (text == null) statement.bindNull(1) else statement.bindText(1, text)
                val id = bridgeId?.value
                if (id == null) statement.bindNull(2) else statement.bindText(2, id)
                statement.step()
            }
            2 -> connection.prepare("UPDATE ObteLioEntity SET firmwareVersion = ? WHERE id = ?").use { statement ->
                statement.bindText(1, text!!)
                val id = bridgeId?.value
                if (id == null) statement.bindNull(2) else statement.bindText(2, id)
                statement.step()
            }
            else -> connection.prepare("UPDATE ObteLioEntity SET name = ? WHERE id = ?").use { statement ->
                statement.bindText(1, text!!)
                val id = bridgeId?.value
                if (id == null) statement.bindNull(2) else statement.bindText(2, id)
                statement.step()
            }
        }
    }
}
