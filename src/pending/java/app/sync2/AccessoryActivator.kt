package app.sync2

import app.database.dao.AccessoryDao
import com.bravenex.ralsarix.core.database.AccessoryId
import javax.inject.Inject

/**
 * Activates a paired accessory: its stored row takes the serial it was activated with, before
 * AccessoryActivateViewModel opens the accessory's details.
 */
class AccessoryActivator @Inject constructor(private val accessoryDao: AccessoryDao) {

    /** Throws when no accessory is stored under [accessoryId], so no screen is opened. */
    suspend fun activate(accessoryId: AccessoryId, serial: String) {
        val stored = accessoryDao.observeAccessory(accessoryId)
            ?: throw NoSuchElementException("No accessory stored under ${accessoryId.value}")
        accessoryDao.insertOneOrThrow(stored.copy(serial = serial))
    }
}
