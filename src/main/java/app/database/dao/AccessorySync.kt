/*
 * Reconciles the stored accessories with the list the backend reports. Stored rows missing from
 * the list are deleted, listed ids that are already stored get a partial update, and new ids are
 * inserted. Matching is by id only, with a linear scan for each item. Each partial update runs in
 * its own write transaction. Then all inserts run in one transaction and all removals in another,
 * through AccessorySyncStep.
 */
package app.database.dao

import app.abus.ui.ActionLambda
import androidx.room.util.performSuspending
import com.bravenex.ralsarix.core.database.entity.AccessoryEntity
import com.bravenex.ralsarix.core.database.entity.fromBackend
import com.bravenex.ralsarix.core.database.partial.AccessoryBackendPartialUpdate
import com.bravenex.ralsarix.core.database.partial.fromBackend
import com.bravenex.ralsarix.core.dto.accessory.BackendAccessoryDetails

object AccessorySync {
    suspend fun syncAccessories(dao: AccessoryDao, list: ArrayList<BackendAccessoryDetails>) {
        val iterable = dao.observeAccessories().keys
        val partialUpdates = ArrayList<AccessoryBackendPartialUpdate>()
        val inserts = ArrayList<AccessoryEntity>()
        val removals = ArrayList<AccessoryEntity>()
        // Stored accessories that the backend no longer reports are removed.
        for (entity in iterable) {
            if (list.any { it.id == entity.id }) continue
            removals.add(entity)
        }
        // Known accessories get a partial update, unknown ones are inserted.
        for (details in list) {
            // Example: stored ids A and B with backend ids B and C give a removal of A, an update
            // of B and an insert of C. An empty backend list removes every stored accessory.
            val match = iterable.firstOrNull { details.id == it.id }
            if (match == null) {
                inserts.add(AccessoryEntity.Companion.fromBackend(details))
            } else {
                partialUpdates.add(AccessoryBackendPartialUpdate.Companion.fromBackend(details))
            }
        }
        for (update in partialUpdates) {
            performSuspending(
                db = dao.database,
                block = ActionLambda(
                    14,
                    dao,
                    update
                ),
                isReadOnly = false,
                inTransaction = true
            )
        }
        // This runs even when inserts is empty; kind 0 selects the insert adapter.
        performSuspending(
            db = dao.database,
            block = AccessorySyncStep(
                owner = dao,
                list = inserts,
                kind = 0
            ),
            isReadOnly = false,
            inTransaction = true
        )
        performSuspending(
            db = dao.database,
            block = AccessorySyncStep(
                owner = dao,
                list = removals,
                kind = 1
            ),
            isReadOnly = false,
            inTransaction = true
        )
    }
}
