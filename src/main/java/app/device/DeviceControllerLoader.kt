package app.device

import app.accessory2.LockControllerRegistry
import app.backend.BackendRepository
import app.connection2.ConnectionRegistry
import app.database.dao.LockDeviceRepository

/**
 * What the device controllers are loaded with (ActivityRetainedCImpl.createDeviceControllerCache
 * sets each field after construction): the backend, the lock rows, the lock controllers, the record store
 * and the cache of open controllers.
 */
class DeviceControllerLoader {
    lateinit var apiClient: BackendRepository
    lateinit var deviceDao: LockDeviceRepository
    lateinit var lockControllerFactory: LockControllerRegistry
    lateinit var settingsRepository: app.sync2.AccessoryControllerCache
    lateinit var deviceControllerCache: ConnectionRegistry
}
