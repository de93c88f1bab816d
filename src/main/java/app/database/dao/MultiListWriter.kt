/*
 * Sends the whole items list to one of owner's four adapters by kind: 1 and 2 call insert, while 0
 * and every other value call handleMultiple on two different change adapters.
 */
package app.database.dao

import androidx.sqlite.SQLiteConnection

class MultiListWriter(
    @JvmField val owner: AccessRepository,
    @JvmField val items: List<Any?>,
    @JvmField val kind: Int,
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        when (kind) {
            0 -> owner.fourthChangeAdapter.handleMultiple(connection, items)
            1 -> owner.firstAdapter.insert(connection, items)
            2 -> owner.secondAdapter.insert(connection, items)
            else -> owner.thirdChangeAdapter.handleMultiple(connection, items)
        }
    }
}
