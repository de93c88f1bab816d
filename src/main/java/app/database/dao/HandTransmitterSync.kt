/*
 * Adds the hand transmitters reported by the backend that the local database lacks. It reads the
 * stored transmitters in a read-only pass, keeps each backend entry whose id matches none of them,
 * converts it with fromBackend, and writes the batch in one write transaction. Stored rows are not
 * compared with their backend entries.
 */
package app.database.dao

import androidx.room.util.performSuspending
import com.bravenex.ralsarix.core.database.entity.HandTransmitterEntity
import com.bravenex.ralsarix.core.database.entity.fromBackend
import com.bravenex.ralsarix.core.dto.accessory.BackendAccessoryDetails

object HandTransmitterSync {
    suspend fun syncHandTransmitters(
        deviceDao: DeviceDao,
        backendAccessories: ArrayList<BackendAccessoryDetails>,
    ) {
        val existingTransmitters: List<HandTransmitterEntity> = performSuspending(deviceDao.database, true, false, DatabaseQueryFunction(9)) as List<HandTransmitterEntity>
        // only backend accessories that are not stored yet get written
        val transmittersToUpsert = ArrayList<HandTransmitterEntity>()
        for (backendAccessory in backendAccessories) {
            val existing = existingTransmitters.firstOrNull { it.id == backendAccessory.id }
            if (existing == null) {
                transmittersToUpsert.add(HandTransmitterEntity.fromBackend(backendAccessory))
            }
        }
        performSuspending(
            deviceDao.database,
            false,
            true,
            DaoWriteAction2(24, deviceDao, transmittersToUpsert),
        )
    }
}
