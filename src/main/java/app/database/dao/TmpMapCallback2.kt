/*
 * Fills a RelationMap for the owning LockDao on the connection given at construction. Kinds 0, 1
 * and 2 choose the first three fetch methods, and any other kind chooses the fourth.
 */
package app.database.dao

import app.collection.RelationMap
import androidx.sqlite.SQLiteConnection
import app.database.dao.LockDao

internal class TmpMapCallback2(
    private val owner: LockDao,
    private val connection: SQLiteConnection,
    private val kind: Int,
) : (RelationMap) -> Unit {
    override fun invoke(map: RelationMap) {
        when (kind) {
            0 -> owner.fetchFirstRelationship(connection, map)
            1 -> owner.fetchSecondRelationship(connection, map)
            2 -> owner.fetchThirdRelationship(connection, map)
            else -> owner.fetchFourthRelationship(connection, map)
        }
    }
}
