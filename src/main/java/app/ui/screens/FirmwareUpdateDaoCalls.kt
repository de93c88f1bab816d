package app.ui.screens

import androidx.room.coroutines.createFlow
import app.database.dao.AccessoryDao
import app.database.dao.AccessoryQuery2
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.entity.AccessoryEntity
import kotlinx.coroutines.flow.Flow

/**
 * The stored accessory [accessoryId] (AccessoryQuery2 selector 0, as AccessoryDao.observeAccessory
 * reads it once), read again after each change of the AccessoryEntity table: the accessory half of
 * FirmwareUpdateViewModel's record observation.
 */
@Suppress("UNCHECKED_CAST")
internal fun AccessoryDao.observeEntity(accessoryId: AccessoryId): Flow<AccessoryEntity?> =
    createFlow(database, false, arrayOf("AccessoryEntity"), AccessoryQuery2(accessoryId, 0)) as Flow<AccessoryEntity?>
