package app.accessory.sync2

import androidx.room.withTransaction
import app.database.dao.AccessoryReader
import app.ui.screens2.syncKeypadPinMappings
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.entity.KeypadPinMappingEntity

/**
 * Replaces the stored PIN mappings of one accessory with [mappings] in one transaction: the
 * rewrites, inserts and deletes of syncKeypadPinMappings are applied together or not at all.
 */
suspend fun AccessoryReader.replacePinMappings(accessoryId: AccessoryId, mappings: List<KeypadPinMappingEntity>) {
    database.withTransaction { syncKeypadPinMappings(this, accessoryId, mappings) }
}
