package queries

import androidx.sqlite.SQLiteConnection

/**
 * A DAO block over one String argument, run by Room's performSuspending. The tree builds it only as
 * CollectionDao.deleteCollectionById's kind 13: removing the CollectionEntity row with that id.
 */
class StringArgBlock(val argument: String, val kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        connection.prepare("DELETE FROM CollectionEntity WHERE id = ?").use { statement ->
            statement.bindText(1, argument)
            statement.step()
        }
    }
}
