package app.sync2

import app.backend.BackendRepository
import app.bridge2.BackendBridgeDetails
import app.database.dao.AccessRepository
import app.database.dao.AccessUserDao
import app.database.dao.AccessUserSync.syncAccessUsersForBridge
import app.database.dao.AccessUserSync.syncAccessUsersForLock
import app.database.dao.AccessoryDao
import app.database.dao.AccessorySync
import app.database.dao.AccessoryTransmitterSync
import app.database.dao.BridgeDao
import app.database.dao.CylinderSync
import app.database.dao.DeviceDao
import app.database.dao.DeviceSync
import app.database.dao.HandTransmitterSync
import app.database.dao.LanlaVelSyncer
import app.database.dao.LockAccessDao
import app.database.dao.LockAccessUserRepository
import app.database.dao.LockDao
import app.database.dao.LockDeviceRepository2
import app.database.dao.LockRelatedDao
import app.database.dao.LockRelationsDaoImpl
import app.database.dao.SmartXDeviceDao
import app.database.dao.SmartXHandTransmitterDao
import app.database.dao.SpliceDeviceDao
import app.database.dao.syncDevices
import app.database.dao.syncSmartXDevices
import app.database.dao.syncWifiBridges
import app.database.dao.updateFromBackend
import app.device.AccessUser
import app.device.DeviceBackend
import app.input.GroupType
import app.ralsarix.sync2.runCatchingSuspend
import app.ui3.toBridge
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.LockAccessUserCrossRef
import com.bravenex.ralsarix.core.database.entity.fromBackend
import com.bravenex.ralsarix.core.dto.accessory.BackendAccessoryDetails
import com.bravenex.ralsarix.core.dto.accessory.fromBackend
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLSerial

/**
 * The account's main repository (ActivityRetainedCImpl.createMainRepository): it keeps the local
 * database in step with the backend. The device list triggers its refresh jobs whenever the
 * cached info stream, sharings or collections change; the same jobs stand as AccessoryRepository
 * extensions in TriggerRefreshJob, EntitySyncJob and CollectionDownloadJob. [updateLocalLocks]
 * brings the account's devices down into the database, each product into its own table.
 *
 * Built with every DAO, repository and helper of the device sync in the compiled constructor's
 * order; the ones no sync here reads are kept untyped.
 */
@Suppress("UNUSED_PARAMETER")
class BackendDeviceSync(
    val spliceDeviceDao: SpliceDeviceDao, val smartXDeviceDao: SmartXDeviceDao, val apiClient: BackendRepository,
    val lockRelationsDao: LockRelationsDaoImpl, val lockDao: LockDao, lockDaoImpl: Any?, everoxDao: Any?,
    val lockAccessDao: LockAccessDao, val accessoryDao: AccessoryDao, accessoryDaoImpl: Any?,
    val lockDeviceRepository: LockDeviceRepository2, val accessoryRemoteRepository: DeviceDao,
    fingerprintRepository: Any?, fingerprintActionRepository: Any?, accessoryReader: Any?,
    accessoryScheduleDao: Any?, dataMappers: Any?, lanlaVelPinMappingDao: Any?, val lockStatusSync: DeviceLockStatusSync,
    val lockRelatedDao: LockRelatedDao, val collectionUseCase: CollectionUseCase, syncManager: PinManager,
    val smartXHandTransmitterDao: SmartXHandTransmitterDao, val bridgeDao: BridgeDao, bridgeRepository: Any?,
    accessoryRepository: Any?, obteLioRepository: Any?, val accessUserDao: AccessUserDao,
    val lockAccessUserCrossRefDao: LockAccessUserRepository, ralnoRixUserDao: Any?,
    val infoStreamUseCase: InfoStreamDownloader, val emailInvitationsUseCase: SharingSyncer, eventHistory: Any?,
    cameraDao: Any?, cameraSyncer: CameraSyncer,
) {
    /** The PIN check after a sync (DeviceSyncCoroutine's name for the sync manager). */
    val lockStateDao: PinManager = syncManager

    /** The cameras' sync (DeviceSyncCoroutine's name for the camera syncer). */
    val deviceSyncState: CameraSyncer = cameraSyncer

    /** Downloads the latest info stream entries; failures come back in the result. */
    suspend fun infoStreamData(): Result<Unit> = infoStreamUseCase.downloadLatestInfoStream(true)

    /** Synchronizes the account's sharings (email invitations) with the backend. */
    suspend fun sharingInfoData(): Result<Unit> = emailInvitationsUseCase.syncSharings()

    /** Downloads the account's collections into the local database (failures are logged there). */
    suspend fun collections() {
        collectionUseCase.downloadCollections()
    }

    /**
     * The account's devices from the backend into the database, as DeviceSyncCoroutine runs them:
     * locks, accessories, bridges and cameras, then each lock's and bridge's access users, then the
     * PIN requirement. Failures come back in the result.
     */
    @JvmName("updateLocalLocks")
    suspend fun updateLocalLocks(): Result<Unit> = runCatchingSuspend {
        val usersDevices = apiClient.getDevices()
        val devices = usersDevices.map { it.device }
        syncLockDevices(devices)
        syncAccessories(devices)
        syncLockBridges(devices)
        deviceSyncState.updateCameras(devices.filter { it.deviceType.group == GroupType.camera })
        syncAccessUsers(usersDevices.associate { it.device to it.accessUsers.filterNotNull().map { user -> user.accessUserBackend } })
        lockStateDao.checkPinRequirement()
    }

    /** The locks: the common device rows, then each product's own rows. */
    suspend fun syncLockDevices(devices: List<DeviceBackend>) {
        val locks = of(devices) { it is XLProduct.Lock }
        lockStatusSync.syncLockStatuses(locks)
        spliceDeviceDao.syncDevices(of(locks) { it == XLProduct.RalsaRix })
        syncSmartXDevices(smartXDeviceDao, of(locks) { it is XLProduct.MobileSector && it != XLProduct.RalsaRix })
        CylinderSync.syncCylinders(lockRelatedDao, of(locks) { it == XLProduct.Cylinder })
        DeviceSync.syncDevices(lockRelationsDao, of(locks) { it == XLProduct.Cfa3100 })
        lockDao.syncDevices(of(locks) { it == XLProduct.Cfa4100 })
        LanlaVelSyncer.syncLanlaVel(lockAccessDao, of(locks) { it == XLProduct.LanlaVel })
    }

    /** The accessories: the common accessory rows, then the hand transmitters' and finger scanners' rows. */
    suspend fun syncAccessories(devices: List<DeviceBackend>) {
        val details = { match: (XLProduct) -> Boolean -> ArrayList(of(devices, match).map { BackendAccessoryDetails.fromBackend(it) }) }
        AccessorySync.syncAccessories(accessoryDao, details { it is XLProduct.Accessory })
        HandTransmitterSync.syncHandTransmitters(accessoryRemoteRepository, details { it == XLProduct.HandTransmitter })
        AccessoryTransmitterSync.syncTransmitters(smartXHandTransmitterDao, details { it == XLProduct.SmartXRemote })
        lockDeviceRepository.updateFromBackend(details { it == XLProduct.FingerScanner })
    }

    /** The Wi-Fi bridges. */
    suspend fun syncLockBridges(devices: List<DeviceBackend>) {
        syncWifiBridges(bridgeDao, ArrayList(of(devices) { it is XLProduct.Bridge }.map { BackendBridgeDetails.toBridge(it) }))
    }

    /** Each lock's and bridge's access users, with the lock's links to them. */
    suspend fun syncAccessUsers(userDeviceList: Map<DeviceBackend, List<AccessUser>>) {
        val accessUsers = AccessRepository(accessUserDao.database)
        for ((device, users) in userDeviceList) {
            when (product(device)) {
                is XLProduct.Lock -> {
                    val lockId = LockId(device.deviceId)
                    accessUsers.syncAccessUsersForLock(lockId, users)
                    lockAccessUserCrossRefDao.replaceForLock(lockId, users.map { LockAccessUserCrossRef.fromBackend(it, lockId) })
                }
                is XLProduct.Bridge -> accessUsers.syncAccessUsersForBridge(BridgeId(device.deviceId), users)
                else -> Unit
            }
        }
    }

    private fun product(device: DeviceBackend): XLProduct = XLSerial.resolveProduct(device.serial)

    private fun of(devices: List<DeviceBackend>, match: (XLProduct) -> Boolean) =
        ArrayList(devices.filter { it.deviceType.group != GroupType.camera && match(product(it)) })

    /** The three syncs in the static form their resume frames (LockContinuation, AccessoryContinuation, LockListContinuation) re-enter. */
    companion object {
        @JvmStatic suspend fun syncLockDevices(sync: BackendDeviceSync, devices: List<DeviceBackend>) = sync.syncLockDevices(devices)
        @JvmStatic suspend fun syncAccessories(sync: BackendDeviceSync, devices: List<DeviceBackend>) = sync.syncAccessories(devices)
        @JvmStatic suspend fun syncLockBridges(sync: BackendDeviceSync, devices: List<DeviceBackend>) = sync.syncLockBridges(devices)
    }
}

/** The cameras from the backend's list into the database ([CameraSyncer.syncCameras]). */
suspend fun CameraSyncer.updateCameras(cameras: List<DeviceBackend>) = syncCameras(ArrayList(cameras))
