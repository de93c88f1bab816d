package app.database.dao

import androidx.sqlite.SQLiteConnection

// Writes the whole list through one of the DAO's two adapters, chosen by kind.
class ListWriteAction(val dao: ButtonConfigDao, val items: List<Any?>, val kind: Int) : (Any?) -> Any? {
    /**
     * p1 must be a SQLiteConnection. kind 0 inserts all items, and any other kind updates them through
     * the same connection.
     */
    override fun invoke(p1: Any?): Any? {
        val connection = p1 as SQLiteConnection
        when (this.kind) {
            0 -> this.dao.insertAdapter.insert(connection, this.items)
            else -> this.dao.updateAdapter.handleMultiple(connection, this.items)
        }
        return Unit
    }
}
