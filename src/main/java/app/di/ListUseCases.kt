package app.di

import app.backend.BackendRepository
import app.camera.session.CameraControllerRegistry
import app.camera.session.CameraSessionStore
import app.database.dao.AccessoryDao
import app.database.dao.AccessoryRemoteRepository
import app.database.dao.BridgeDao
import app.database.dao.LockDeviceRepository

/**
 * The use case that ActivityRetainedCImpl.createLockListUseCase builds from the camera store, the
 * camera controllers, the camera sessions and the backend. Nothing in the app asks for it yet: it
 * only holds what it is built from.
 */
class LockListUseCase(
    @JvmField val cameraDao: AccessoryRemoteRepository,
    @JvmField val cameraControllerRegistry: CameraControllerRegistry,
    @JvmField val cameraSessionStore: CameraSessionStore,
    @JvmField val apiClient: BackendRepository,
)

/**
 * The use case that ActivityRetainedCImpl.createDeviceListUseCase builds from the backend and the
 * device, bridge and accessory stores. Nothing in the app asks for it yet: it only holds what it is
 * built from.
 */
class DeviceListUseCase(
    @JvmField val apiClient: BackendRepository,
    @JvmField val deviceDao: LockDeviceRepository,
    @JvmField val bridgeDao: BridgeDao,
    @JvmField val accessoryDao: AccessoryDao,
)
