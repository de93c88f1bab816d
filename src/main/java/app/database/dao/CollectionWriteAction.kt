/*
 * Runs one collection write on the connection Room passes in: kind 0 goes to the owner's
 * collection-lock handler, and any other kind to its collection insert.
 */
package app.database.dao

import androidx.sqlite.SQLiteConnection
import com.bravenex.ralsarix.core.database.entity.CollectionEntity

class CollectionWriteAction(
    val owner: CollectionDao,
    val collectionEntity: CollectionEntity,
    val kind: Int,
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        when (kind) {
            0 -> owner.collectionLockQueries.handle(connection, collectionEntity)
            else -> owner.collectionQueries.insert(connection, collectionEntity)
        }
    }
}
