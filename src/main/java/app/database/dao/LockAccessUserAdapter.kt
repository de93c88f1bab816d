package app.database.dao

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection

/**
 * The chunk callback of [LockAccessDao]'s relation loaders: a map above 999 keys is split and each
 * chunk goes back into the loader that [kind] names (0: bridge cross refs, 1: access user cross
 * refs, 2: LanlaVel entities, else: Wi-Fi bridges), on the same [connection].
 */
class LockAccessUserAdapter(
    private val owner: LockAccessDao,
    private val connection: SQLiteConnection,
    private val kind: Int,
) : (ArrayMap<*, *>) -> Unit {
    override fun invoke(map: ArrayMap<*, *>) {
        when (kind) {
            0 -> owner.loadLockBridgeCrossRefs(connection, map)
            1 -> owner.loadLockAccessUserCrossRefs(connection, map)
            2 -> owner.loadLanlaVelEntities(connection, map)
            else -> owner.loadWifiBridges(connection, map)
        }
    }
}
