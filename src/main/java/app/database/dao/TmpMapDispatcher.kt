package app.database.dao

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection

// Loads one relation of [owner] into the given map; [selector] picks which one.
class TmpMapDispatcher(
    val owner: LockRelatedDao,
    val connection: SQLiteConnection,
    val selector: Int,
) : Function1<ArrayMap<*, *>, Unit> {
    override fun invoke(map: ArrayMap<*, *>) {
        // Any selector other than 0, 1 or 2 falls through to loadLockAccessUsers, so an
        // out-of-range value never fails.
        when (selector) {
            0 -> owner.loadWifiBridges(connection, map)
            1 -> owner.loadCylinders(connection, map)
            2 -> owner.loadLockBridges(connection, map)
            else -> owner.loadLockAccessUsers(connection, map)
        }
    }
}
