/*
 * Reconciles a lock's pin mappings with a given list by id. Stored mappings are read first and
 * those whose id is absent are collected. NestedListInsertAction then receives the whole given
 * list, followed by the absent rows.
 */
package app.ui.screens2

import app.database.dao.LanlaVelPinMappingDao
import app.database.dao.LockQueryTask
import app.database.dao.NestedListInsertAction
import androidx.room.util.performSuspending
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.LanlaVelPinMappingEntity

object LanlaVelPinSync {
    const val ZERO = 0

    @JvmStatic
    suspend fun syncLanlaVelPins(dao: LanlaVelPinMappingDao, id: LockId, list: List<LanlaVelPinMappingEntity>) {
        // The cast assumes the query returns only LanlaVelPinMappingEntity rows.
        val existingEntries = performSuspending(
            dao.database,
            true,
            false,
            LockQueryTask(23, id)
        ) as List<LanlaVelPinMappingEntity>

        val deletedEntries = ArrayList<LanlaVelPinMappingEntity>()
        // The given list is never split into stored and new entries; only the absent rows are
        // derived. An empty list therefore puts every stored row into deletedEntries.
        for (existing in existingEntries) {
            val found = list.any { it.id == existing.id }
            if (!found) {
                deletedEntries.add(existing)
            }
        }
        performSuspending(
            dao.database,
            false,
            true,
            NestedListInsertAction(dao, list, 1)
        )
        performSuspending(
            dao.database,
            false,
            true,
            NestedListInsertAction(dao, deletedEntries, ZERO)
        )
    }
}
