package app.sync2

import app.database.dao.AccessoryDao
import app.ralsarix.sync2.runCatchingSuspend
import com.bravenex.ralsarix.core.database.AccessoryId
import app.backend.DeviceDao as DeviceApi

/**
 * Renames an accessory: at the backend first (the device's name), then the stored row, so the
 * stored name changes only once the backend has it.
 */
class AccessoryRenamer(
    private val deviceApi: DeviceApi,
    private val accessoryDao: AccessoryDao,
) {
    /** A failure (a timeout too) comes back in the Result and leaves the stored name as it was. */
    suspend fun updateAccessoryName(accessoryId: AccessoryId, name: String): Result<Unit> = runCatchingSuspend {
        deviceApi.updateDeviceName(accessoryId, name, null)
        accessoryDao.updateAccessoryValue(accessoryId, name)
    }
}
