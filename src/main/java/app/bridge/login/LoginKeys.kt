package app.bridge.login

import app.device2.EntityObserver
import com.bravenex.ralsarix.core.database.entity.AccessoryEntity

/** The stored accessory row that holds the accessory's communication keys (the log-in's capabilities.keys). */
val EntityObserver.keys: AccessoryEntity
    get() = getAccessory()
