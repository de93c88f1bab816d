package app.accessory.sync2

import app.device2.EntityObserver
import com.bravenex.ralsarix.core.database.entity.AccessoryEntity

/**
 * The accessory row that an accessory's [EntityObserver] holds, read as a property by the
 * accessory devices of this package (EntityObserver.getAccessory() is a function).
 */
val EntityObserver.accessory: AccessoryEntity
    get() = getAccessory()
