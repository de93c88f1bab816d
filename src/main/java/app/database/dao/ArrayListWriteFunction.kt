/*
 * Runs a batch write of the given entries on a connection: selector 0 hands them to the owner's
 * secondChangeAdapter, and any other value hands them to firstChangeAdapter.
 */
package app.database.dao

import androidx.sqlite.SQLiteConnection

class ArrayListWriteFunction(
    private val owner: AccessRepository,
    private val entries: List<Any?>,
    private val selector: Int
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        when (selector) {
            0 -> owner.secondChangeAdapter.handleMultiple(connection, entries)
            else -> owner.firstChangeAdapter.handleMultiple(connection, entries)
        }
    }
}
