/*
 * Adds transmitter rows for backend accessories that have none stored yet. It reads the stored
 * transmitters in one read-only call, compares them by id, and passes the unmatched ones to a
 * single write transaction.
 */
package app.database.dao

import androidx.room.util.performSuspending
import app.database.dao.DatabaseQueryFunction
import app.database.dao.SmartXHandTransmitterDao
import com.bravenex.ralsarix.core.database.entity.SmartXHandTransmitterEntity
import com.bravenex.ralsarix.core.database.entity.fromBackend
import com.bravenex.ralsarix.core.dto.accessory.BackendAccessoryDetails

object AccessoryTransmitterSync {

    suspend fun syncTransmitters(dao: SmartXHandTransmitterDao, list: ArrayList<BackendAccessoryDetails>) {
        // This runs read-only and outside a transaction. The result is cast without a check, so
        // this query must return SmartXHandTransmitterEntity rows.
        val iterable = performSuspending(dao.database, true, false, DatabaseQueryFunction(15)) as List<SmartXHandTransmitterEntity>
        // only accessories without a stored transmitter are inserted
        val missing = ArrayList<SmartXHandTransmitterEntity>()
        for (details in list) {
            // The match is on id only. Two backend entries with the same unknown id each produce
            // an entity.
            val entity = iterable.firstOrNull { details.id == it.id }
            if (entity == null) {
                missing.add(SmartXHandTransmitterEntity.fromBackend(details))
            }
        }
        // The write transaction runs even when nothing is missing.
        performSuspending(dao.database, false, true, RoomActionDispatcher(20, dao, missing))
    }
}
