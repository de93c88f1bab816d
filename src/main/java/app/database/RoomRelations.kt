package app.database

import androidx.collection.ArrayMap
import androidx.room.util.recursiveFetchArrayMap

/**
 * Room's relation-map chunking under the name the DAO readers call (the minifier had copied its
 * body into an app class; files import this object under that class's name).
 */
object RoomRelations {
    /**
     * Runs [fetchBlock] over [map] in chunks that stay under SQLite's bound-parameter limit and
     * copies each chunk's results back into [map] (Room's recursiveFetchArrayMap).
     */
    @JvmStatic
    fun <K : Any, V> applyInChunks(map: ArrayMap<K, V>, isRelationCollection: Boolean, fetchBlock: (ArrayMap<K, V>) -> Unit) {
        recursiveFetchArrayMap(map, isRelationCollection, fetchBlock)
    }
}
