package app.sync2

import app.database.dao.AccessRepository
import app.database.dao.AccessoryDao
import app.database.dao.AccessoryReader
import app.database.dao.AccessoryRemoteRepository
import app.database.dao.AccessoryRepository
import app.database.dao.BridgeDao
import app.database.dao.BridgeRepository
import app.database.dao.FingerprintActionRepository
import app.database.dao.FingerprintRepository
import app.database.dao.LockAccessUserRepository
import app.database.dao.LockDeviceRepository
import app.database.dao.LockRepository
import app.database.dao.RalnoRixUserDao
import dao.KeylessSettingDao

/**
 * What the dependency component builds in AppComponent.deviceSynchronizer, over the device tables
 * and a PIN manager of its own. Nothing in the first commit calls that builder or a member of the
 * result, so it only holds what it is built from.
 */
class DeviceSynchronizer(
    val deviceDao: LockDeviceRepository,
    val accessoryDao: AccessoryDao,
    val pinManager: PinManager,
    val lockAccessUserRepository: LockAccessUserRepository,
    val accessoryRepository: AccessoryRepository,
    val accessoryReader: AccessoryReader,
    val fingerprintRepository: FingerprintRepository,
    val keylessSettingDao: KeylessSettingDao,
    val fingerprintActionRepository: FingerprintActionRepository,
    val lockRepository: LockRepository,
    val accessoryRemoteRepository: AccessoryRemoteRepository,
    val bridgeDao: BridgeDao,
    val bridgeRepository: BridgeRepository,
    val ralnoRixUserDao: RalnoRixUserDao,
    val accessRepository: AccessRepository,
)
