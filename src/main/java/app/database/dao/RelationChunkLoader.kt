package app.database.dao

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection

/**
 * The chunk callback of [LockDeviceRepository2]'s relation loaders under the name they build it by:
 * the first commit's [AccessoryRelationLoader] (a map above 999 keys is split and each chunk goes
 * back into the loader that [kind] names: 0 finger scanners, 1 devices, else cross refs).
 */
class RelationChunkLoader(
    owner: LockDeviceRepository2,
    connection: SQLiteConnection,
    kind: Int,
) : (ArrayMap<*, *>) -> Unit by AccessoryRelationLoader(owner, connection, kind)
