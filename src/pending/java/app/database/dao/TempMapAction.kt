package app.database.dao

import U.f_2
import androidx.sqlite.SQLiteConnection

/**
 * Any kind other than 0, 1 or 2 loads the lock access-user cross references.
 */
class TempMapAction(
    private val owner: LockRelationsDaoImpl,
    private val connection: SQLiteConnection,
    private val kind: Int,
) : (f_2) -> Unit {
    override fun invoke(p1: f_2) {
        when (kind) {
            0 -> owner.loadLockBridgeCrossRefs(connection, p1)
            1 -> owner.loadCfa3100Devices(connection, p1)
            2 -> owner.loadObteLioEntities(connection, p1)
            else -> owner.loadLockAccessUserCrossRefs(connection, p1)
        }
    }
}
