/*
 * Applies handleMultiple to the whole items list on the given connection, using owner's
 * crossRefCacheAlt when kind is 0 and crossRefCache for any other kind.
 */
package app.database.dao

import androidx.sqlite.SQLiteConnection

class ListWriter(
    @JvmField val owner: AccessoryRepository,
    @JvmField val items: List<Any?>,
    @JvmField val kind: Int,
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        when (kind) {
            0 -> owner.crossRefCacheAlt.handleMultiple(connection, items)
            else -> owner.crossRefCache.handleMultiple(connection, items)
        }
    }
}
