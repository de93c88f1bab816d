/*
 * Runs one write on a connection for the given items: kind 0 passes them to the repository's
 * crossRefAdapter.handleMultiple, and any other kind inserts them through its lockAdapter.
 */
package app.database.dao

import androidx.sqlite.SQLiteConnection

class DaoWriteAction(val repository: AccessoryRemoteRepository, val items: List<*>, val kind: Int) : (SQLiteConnection) -> Unit {
    override operator fun invoke(_connection: SQLiteConnection) {
        when (this.kind) {
            0 -> this.repository.crossRefAdapter.handleMultiple(_connection, this.items)
            else -> this.repository.lockAdapter.insert(_connection, this.items)
        }
    }
}
