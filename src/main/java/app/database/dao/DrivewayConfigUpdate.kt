/*
 * Writes one lock's driveway configuration into a device table picked by variant, as a callback
 * run on a SQLite connection. The enum is stored as a text code, and a null configuration or null
 * id is bound as SQL NULL.
 */
package app.database.dao

import androidx.sqlite.SQLiteConnection
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration

class DrivewayConfigUpdate(
    private val configuration: DrivewayConfiguration?,
    private val lockId: LockId?,
    private val variant: Int,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        // Variants 0 and 1 pick the two other device tables; any other value, such as the 2 passed
        // by LockDaoImpl, targets Fca4100DeviceEntity.
        val tableName = when(variant) {
            0 -> "Cfa3100DeviceEntity"
            1 -> "Cfa4100DeviceEntity"
            else -> "Fca4100DeviceEntity"
        }

        connection.prepare("UPDATE $tableName SET drivewayConfiguration =? WHERE id =?").use { statement ->
            val _tmp = when(configuration) {
                DrivewayConfiguration.Automatic -> "DefaultDouble"
                DrivewayConfiguration.MultiPointLocking -> "Single"
                DrivewayConfiguration.TravelFromTiltPosition -> "Maximum"
                null -> null
            }
            if (_tmp == null) {
                statement.bindNull(1)
            } else {
                statement.bindText(1, _tmp)
            }
            val _tmpId = lockId?.value
            // A NULL id makes the WHERE clause match no row, so the update then changes nothing.
            if (_tmpId == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _tmpId)
            }
            statement.step()
        }
    }
}
