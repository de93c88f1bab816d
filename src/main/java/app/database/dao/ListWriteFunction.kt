/*
 * Runs a batch write of the given entries on a connection: selector 0 passes them to the owner's
 * actionEntityCache.handleMultiple, and any other value passes them to actionCache.insert.
 */
package app.database.dao

import androidx.sqlite.SQLiteConnection

class ListWriteFunction(
    private val owner: FingerprintActionRepository,
    private val entries: List<Any?>,
    private val selector: Int
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        when (selector) {
            0 -> owner.actionEntityCache.handleMultiple(connection, entries)
            else -> owner.actionCache.insert(connection, entries)
        }
    }
}
