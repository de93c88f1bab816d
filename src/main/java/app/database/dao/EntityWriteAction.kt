package app.database.dao

import androidx.sqlite.SQLiteConnection

/**
 * Runs one of the dao's adapters over the captured [entities] on the given connection;
 * `kind` picks the adapter.
 */
internal class EntityWriteAction(
    private val owner: AccessUserDao,
    private val entities: List<Any>,
    private val kind: Int,
) : (SQLiteConnection) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(connection: SQLiteConnection) {
        // Kinds 0 and 1 cast to List<Nothing>; the erased cast never checks elements, so wrong
        // entities fail only inside the adapter.
        when (kind) {
            0 -> owner.removeAdapter.handleMultiple(connection, entities as List<Nothing>)
            1 -> owner.updateAdapter.insert(connection, entities as List<Nothing>)
            else -> owner.deleteAdapter.handleMultiple(connection, entities as List<Nothing>)
        }
    }

    companion object {
        /**
         * The write under the argument names the schedule repository passes
         * (LockScheduleRepository: dao, entities, mode = the adapter kind).
         */
        operator fun invoke(dao: AccessUserDao, entities: List<Any>, mode: Int): EntityWriteAction =
            EntityWriteAction(dao, entities, mode)
    }
}
