package app.database.dao

import androidx.sqlite.SQLiteConnection

class MultiListWriter(
    @JvmField val owner: AccessRepository,
    @JvmField val items: List<Any?>,
    @JvmField val kind: Int,
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        // Kinds 0 to 2 each pick one target, and any other value, including negatives, falls
        // through to lockDao.
        when (kind) {
            0 -> owner.bridgeDao.d(connection, items)
            1 -> owner.shareCache.c(connection, items)
            2 -> owner.userCache.c(connection, items)
            else -> owner.lockDao.d(connection, items)
        }
    }
}
