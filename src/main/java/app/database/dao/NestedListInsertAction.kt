/*
 * Runs the owner's delete adapter on the items when mode is 0, and its insert adapter for any
 * other mode.
 */
package app.database.dao

import androidx.sqlite.SQLiteConnection

class NestedListInsertAction(
    val owner: LanlaVelPinMappingDao,
    val items: List<Any>,
    val mode: Int
) : Function1<SQLiteConnection, Unit> {

    override fun invoke(connection: SQLiteConnection) {
        when (mode) {
            0 -> owner.deleteAdapter.handleMultiple(connection, items)
            else -> owner.insertAdapter.insert(connection, items)
        }
    }
}
