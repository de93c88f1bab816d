package app.database.dao

import androidx.collection.ArrayMap as RelationMap
import androidx.sqlite.SQLiteConnection as Connection

/**
 * The chunk callback of [LockDeviceRepository2]'s relation loaders: a map above 999 keys is split
 * and each chunk goes back into the loader that [kind] names (0: finger scanners, 1: devices,
 * else: cross refs), on the same [connection].
 */
class RelationChunkLoader(
    private val owner: LockDeviceRepository2,
    private val connection: Connection,
    private val kind: Int,
) : (RelationMap<*, *>) -> Unit {
    override fun invoke(map: RelationMap<*, *>) {
        when (kind) {
            0 -> owner.fetchFingerScanners(connection, map)
            1 -> owner.fetchDevices(connection, map)
            else -> owner.fetchCrossRefs(connection, map)
        }
    }
}
