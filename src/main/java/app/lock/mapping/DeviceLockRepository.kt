package app.lock.mapping

import app.accessory2.LockControllerRegistry
import app.database.dao.Cfa3100DeviceDao
import app.database.dao.Cfa4100DeviceDao
import app.database.dao.CylinderDao
import app.database.dao.EveroxDao
import app.database.dao.Fca4100DeviceDao
import app.database.dao.LanlaVelDao
import app.database.dao.SmartXDeviceDao
import app.database.dao.SpliceDeviceDao
import app.database.dao.observeDevices
import app.database.model.lockBridges
import app.database.model.wifiBridges
import app.di.AppCoroutineScope.INSTANCE as AppCoroutineScope
import app.product.isCompatible
import app.serial.toXLProductTypeTyped
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.database.entity.LockBridgeCrossRef
import com.bravenex.ralsarix.core.database.entity.ObteLioEntity
import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.xlockprotocol.dto.XLProduct
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.mapNotNull
import com.bravenex.ralsarix.core.dto.lock.Fca4100Dto
import com.bravenex.ralsarix.core.dto.lock.SmartXDto
import com.bravenex.ralsarix.core.dto.lock.CylinderDto

/**
 * Combines each device table with the live lock sessions into LockDto lists. Every flow starts
 * eagerly in AppCoroutineScope and holds an empty list until its sources emit.
 */
class DeviceLockRepository(
    smartXDeviceDao: SmartXDeviceDao,
    spliceDeviceDao: SpliceDeviceDao,
    cfa3100Dao: Cfa3100DeviceDao,
    cfa4100Dao: Cfa4100DeviceDao,
    fca4100Dao: Fca4100DeviceDao,
    lanlaVelDao: LanlaVelDao,
    cylinderDao: CylinderDao,
    everoxDao: EveroxDao,
    lockSessionRepository: LockSessionRepository,
    val lockControllerFactory: LockControllerRegistry,
) {

    /**
     * SmartX, splice and Everox locks are mapped without an access flag. The other types pass the
     * result of canAccessLock.
     */
    val smartXLocks: StateFlow<List<LockDto>> =
        combine(smartXDeviceDao.observeDevices(), lockSessionRepository.lockSessions) { devices, sessions ->
            devices.map { it.toLockDto(sessions) }
        }.stateIn(AppCoroutineScope, SharingStarted.Eagerly, emptyList())

    val cylinderLocks: StateFlow<List<CylinderDto>> =
        combine(cylinderDao.observeDevices(), lockSessionRepository.lockSessions) { devices, sessions ->
            devices.map { it.toLockDto(sessions, canAccessLock(it.device, it.lockBridges, it.wifiBridges)) }
        }
            .stateIn(
                AppCoroutineScope, SharingStarted.Eagerly,
                emptyList()
            )

    val spliceLocks: StateFlow<List<LockDto>> =
        combine(spliceDeviceDao.observeDevices(), lockSessionRepository.lockSessions) { devices, sessions ->
            devices.map { it.toLockDto(sessions) }
        }.stateIn(
            AppCoroutineScope,
            SharingStarted.Eagerly,
            emptyList()
        )

    val cfa3100Locks: StateFlow<List<LockDto>> =
        combine(cfa3100Dao.observeDevices(), lockSessionRepository.lockSessions) { devices, sessions ->
            devices.map { it.toLockDto(sessions, canAccessLock(it.device, it.lockBridges, it.wifiBridges)) }
        }.stateIn(
            AppCoroutineScope,
            SharingStarted.Eagerly,
            emptyList()
        )

    val cfa4100Locks: StateFlow<List<LockDto>> =
        combine(cfa4100Dao.observeDevices(), lockSessionRepository.lockSessions) { devices, sessions ->
            devices.map { it.toLockDto(sessions, canAccessLock(it.device, it.lockBridges, it.wifiBridges)) }
        }.stateIn(
            AppCoroutineScope,
            SharingStarted.Eagerly,
            emptyList()
        )

    val fca4100Locks: StateFlow<List<LockDto>> =
        combine(fca4100Dao.observeDevices(), lockSessionRepository.lockSessions) { devices, sessions ->
            devices.map { it.toLockDto(sessions, canAccessLock(it.device, it.lockBridges, it.wifiBridges)) }
        }.stateIn(
            AppCoroutineScope,
            SharingStarted.Eagerly,
            emptyList()
        )

    val lanlaVelLocks: StateFlow<List<LockDto>> =
        combine(lanlaVelDao.observeDevices(), lockSessionRepository.lockSessions) { devices, sessions ->
            devices.map { it.toLockDto(sessions, canAccessLock(it.device, it.lockBridges, it.wifiBridges)) }
        }.stateIn(
            AppCoroutineScope,
            SharingStarted.Eagerly,
            emptyList()
        )

    // All device types flattened into a single list.
    val allLocks: StateFlow<List<LockDto>> = combine(
        smartXLocks, spliceLocks, cfa3100Locks, lanlaVelLocks,
        cylinderLocks, fca4100Locks, cfa4100Locks,
        combine(everoxDao.observeDevices(), lockSessionRepository.lockSessions) { devices, sessions ->
            devices.map { it.toLockDto(sessions) }
        }.stateIn(
            AppCoroutineScope,
            SharingStarted.Eagerly,
            emptyList()
        )
    ) { lists -> lists.flatMap { it } }
        .stateIn(AppCoroutineScope, SharingStarted.Eagerly, emptyList())

    /**
     * Setup runs only when the ordered list of lock ids changes. Status or name changes alone do
     * not call setup again.
     */
    init {
        // Reacts whenever the set of known lock ids changes.
        allLocks
            .distinctUntilChangedBy { locks -> locks.map { it.id } }
            .onEach { locks -> lockControllerFactory.setup(locks) }
            .launchIn(AppCoroutineScope)
    }

    fun canAccessLock(
        device: DeviceEntity,
        accessUsersLockIdJoin: List<LockBridgeCrossRef>,
        wifiBridgesWithAdminRights: List<ObteLioEntity>
    ): Boolean {
        // A bridge counts only if it has admin rights and is also one of this lock's joined
        // bridges (matching bridgeId).
        val hasAdminRightsWithRalnoRix = wifiBridgesWithAdminRights
            .any { bridge ->
                bridge.hasAdminRights && accessUsersLockIdJoin
                    .any { it.bridgeId == bridge.id }
            }

        // && binds tighter than ||, so this is (remote access and at least one joined bridge) or
        // an admin bridge. With remote access and one cross-ref the result is true. With no remote
        // access and no admin bridge it is false.
        return device.hasRemoteAccess
                && accessUsersLockIdJoin.isNotEmpty()
                || hasAdminRightsWithRalnoRix
    }

    /**
     * Reads the current snapshot, so this returns null before the tables emit. When ids repeat,
     * find returns the first match in allLocks order: smartX, splice, cfa3100, lanlaVel,
     * cylinder, fca4100, cfa4100, Everox.
     */
    fun findLockById(lockId: LockId): LockDto? {
        return allLocks.value.find { it.id == lockId }
    }

    /** The name of a known lock, null while it is not known (AllowRemoteAccessViewModel.loadLockName). */
    fun getName(lockId: LockId): String? = findLockById(lockId)?.name

    /**
     * The known lock with [serial] (its lock user's serial), null while none is known; the first
     * match in allLocks order (the bridge details' lost-connection job looks the lock up by the
     * serial the bridge reports).
     */
    fun getLockBySerial(serial: String): LockDto? = allLocks.value.find { it.xlUser.serial == serial }

    /**
     * True when any known lock's serial maps to a product type compatible with Cfw4100. Returns
     * false while allLocks is still empty.
     */
    fun hasCfw4100Lock(): Boolean =
        allLocks.value
            .any { it.xlUser.serial.toXLProductTypeTyped().isCompatible(XLProduct.Cfw4100) }

    fun observeLock(
        lockId: LockId,
    ): Flow<LockDto?> {
        // This has no distinctUntilChanged, so it re-emits on every change to any lock list, even
        // when this lock is unchanged.
        return allLocks.map {
            it.find { it.id == lockId }
        }
    }

    /** The stored lock of [lockId] as it changes, null while it is unknown (the keypad users screen). */
    fun getLockInfo(lockId: LockId): Flow<LockDto?> = observeLock(lockId)

    /**
     * Searches only cylinder locks, so an id of any other device type yields null.
     */
    fun observeDevice(deviceId: LockId): Flow<CylinderDto?> {
        return cylinderLocks
            .map { it.find { it.id == deviceId } }
            .distinctUntilChanged()
    }

    /**
     * The SmartX lock of [lockId] as it changes (SmartXViewModel keeps its state's lock in step
     * with it); nothing is emitted while no SmartX lock has that id.
     */
    fun getSmartXLock(lockId: LockId): Flow<SmartXDto> =
        smartXLocks.mapNotNull { locks -> locks.find { it.id == lockId } as? SmartXDto }

    /** The Fca4100 lock of [lockId] as it changes, null while it is unknown (the mount screen). */
    fun getFca4100LiveLock(lockId: LockId): Flow<Fca4100Dto?> =
        fca4100Locks.map { locks -> locks.find { it.id == lockId } as? Fca4100Dto }

    /** The lock of [lockId] as it changes, null while it is unknown (the lock settings screen). */
    fun lock(lockId: LockId): Flow<LockDto?> = observeLock(lockId)

    /**
     * The LanlaVel keypad locks, as the key garage codes screen narrows them to its lock
     * (repository.LockFlow kind 5 reads each element as a LanlaVelDto).
     */
    val locksState: StateFlow<List<LockDto>> get() = lanlaVelLocks

    /** The lock of [lockId] as it changes, null while it is unknown (the scanner users screen). */
    fun lockFlow(lockId: LockId): Flow<LockDto?> = observeLock(lockId)

    /** The lock of [lockId] as it changes, null while it is unknown (the device details screen). */
    fun lockIdFlow(lockId: LockId): Flow<LockDto?> = observeLock(lockId)
}
