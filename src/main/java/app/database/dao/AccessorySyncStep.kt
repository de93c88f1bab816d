/*
 * Writes a batch of accessory entities on a connection: kind 0 inserts them through the owner's
 * insert adapter, and any other kind deletes them.
 */
package app.database.dao

import androidx.sqlite.SQLiteConnection
import com.bravenex.ralsarix.core.database.entity.AccessoryEntity

internal class AccessorySyncStep(
    private val owner: AccessoryDao,
    private val list: List<AccessoryEntity>,
    private val kind: Int,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        when (kind) {
            0 -> owner.insertAdapter.insert(connection, list)
            else -> owner.deleteAdapter.handleMultiple(connection, list)
        }
    }
}
