package app.database.dao

import androidx.sqlite.SQLiteConnection

// Runs one of the owner's adapters with [items] on the given connection; [selector] picks which one.
class ConnectionDispatcher(
    val owner: RalnoRixUserDao,
    val items: List<Any>,
    val selector: Int,
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        // Selector 0 runs userCache; every other value runs accessUserCache.
        when (selector) {
            0 -> owner.userCache.handleMultiple(connection, items)
            else -> owner.accessUserCache.handleMultiple(connection, items)
        }
    }
}
