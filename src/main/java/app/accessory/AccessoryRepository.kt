/*
 * Builds one Room flow per accessory kind. Each flow re-runs its query whenever any of its four
 * tables changes: the kind's own table, LockAccessoryCrossRef, DeviceEntity and AccessoryEntity.
 * Each flow is handed to AccessoryLockFlow together with the shared session map and held as an
 * eagerly started StateFlow in the app-wide scope. The four per-kind flows are then combined into
 * allAccessories, which the lock lookups read either as a snapshot or as a flow. Every StateFlow
 * starts as an empty list, so reads made before the first query completes see no accessories.
 */
package app.accessory

import app.lock.ui.DatabaseQueryHandler
import app.compose.FunctionWrapper
import app.database.dao.AccessoryDaoImpl
import app.database.dao.AccessoryQuery
import app.database.dao.DeviceDao
import app.database.dao.LockDeviceRepository2
import app.database.dao.SmartXHandTransmitterDao
import app.di.AppCoroutineScope.INSTANCE as AppCoroutineScope
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.accessory.Accessory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn

/**
 * The constructor parameters are used only inside init and none is kept as a property, so the DAOs
 * serve only to build the flows once.
 */
class AccessoryRepository(
    handTransmitterDao: DeviceDao,
    smartxHandTransmitterDao: SmartXHandTransmitterDao,
    keypadDao: AccessoryDaoImpl,
    fingerScannerDao: LockDeviceRepository2,
    accessorySessionRepository: AccessorySessionRepository,
) {
    /**
     * Holds hand transmitters only; the SmartX hand transmitters built in init stay local and
     * reach callers only through allAccessories.
     */
    val handTransmitterAccessories: StateFlow<List<Accessory>>

    val keypadAccessories: StateFlow<List<Accessory>>

    val fingerScannerAccessories: StateFlow<List<Accessory>>

    val allAccessories: StateFlow<List<Accessory>>

    /**
     * The finger scanners, as the scanner users screen narrows them to its scanner
     * (repository.AccessoryFlow kind 2 reads each element as a FingerScanner).
     */
    val accessories: StateFlow<List<Accessory>> get() = fingerScannerAccessories

    init {
        // The same session flow is handed to all four AccessoryLockFlow instances.
        val sessions = accessorySessionRepository.sessions

        // SharingStarted.Eagerly starts collecting at once in AppCoroutineScope instead of waiting
        // for a subscriber, so the value stays current even with no collectors, for as long as
        // that scope runs.
        handTransmitterAccessories =
            AccessoryLockFlow(
                androidx.room.coroutines.createFlow(
                    handTransmitterDao.database,
                    true,
                    arrayOf(
                        "HandTransmitterEntity",
                        "LockAccessoryCrossRef",
                        "DeviceEntity",
                        "AccessoryEntity"
                    ),
                    DatabaseQueryHandler(18, handTransmitterDao)
                ),
                sessions,
                HandTransmitterCollector()
            ).stateIn(
                AppCoroutineScope,
                SharingStarted.Eagerly,
                emptyList<Accessory>()
            ) as StateFlow<List<Accessory>>

        // Follows the same pattern with its own table, but the result is only an input of
        // allAccessories.
        val smartXHandTransmitterAccessories =
            AccessoryLockFlow(
                androidx.room.coroutines.createFlow(
                    smartxHandTransmitterDao.database,
                    true,
                    arrayOf(
                        "SmartXHandTransmitterEntity",
                        "LockAccessoryCrossRef",
                        "DeviceEntity",
                        "AccessoryEntity"
                    ),
                    DatabaseQueryHandler(21, smartxHandTransmitterDao)
                ),
                sessions,
                SmartXHandTransmitterCollector()
            ).stateIn(
                AppCoroutineScope,
                SharingStarted.Eagerly,
                emptyList<Accessory>()
            ) as StateFlow<List<Accessory>>

        keypadAccessories =
            AccessoryLockFlow(
                androidx.room.coroutines.createFlow(
                    keypadDao.database,
                    true,
                    arrayOf(
                        "KeypadEntity",
                        "LockAccessoryCrossRef",
                        "DeviceEntity",
                        "AccessoryEntity"
                    ),
                    AccessoryQuery(keypadDao, 0)
                ),
                sessions,
                KeypadCollector()
            ).stateIn(
                AppCoroutineScope,
                SharingStarted.Eagerly,
                emptyList<Accessory>()
            ) as StateFlow<List<Accessory>>

        fingerScannerAccessories =
            AccessoryLockFlow(
                androidx.room.coroutines.createFlow(
                    fingerScannerDao.database,
                    true,
                    arrayOf(
                        "FingerScannerEntity",
                        "LockAccessoryCrossRef",
                        "DeviceEntity",
                        "AccessoryEntity"
                    ),
                    DatabaseQueryHandler(17, fingerScannerDao)
                ),
                sessions,
                FingerScannerCollector()
            ).stateIn(
                AppCoroutineScope,
                SharingStarted.Eagerly,
                emptyList<Accessory>()
            ) as StateFlow<List<Accessory>>

        // Reads the four flows assigned above, so this assignment has to stay last in init.
        allAccessories =
            FunctionWrapper(
                6,
                arrayOf<Flow<*>>(
                    handTransmitterAccessories,
                    smartXHandTransmitterAccessories,
                    keypadAccessories,
                    fingerScannerAccessories
                ),
                MergeFourListsSuspend(5, null)
            ).stateIn(
                AppCoroutineScope,
                SharingStarted.Eagerly,
                emptyList<Accessory>()
            ) as StateFlow<List<Accessory>>
    }

    /**
     * Reads the current snapshot without suspending, giving an empty list both before the first
     * results arrive and for a lock with no accessories. Example: with accessories on locks 1, 2
     * and 1, lock 1 yields the first and the third.
     */
    fun getAccessoriesForLock(lockId: LockId): List<Accessory> =
        allAccessories.value.filter {
            it.lockId == lockId
        }

    /**
     * distinctUntilChanged drops an emission equal to the previous one, so collectors see only
     * real changes, a null result included.
     */
    fun observeAccessoryForLock(
        accessoryId: AccessoryId,
        lockId: LockId
    ): Flow<Accessory?> =
        (
            AccessoryLockFlow(
                keypadAccessories,
                accessoryId,
                lockId,
                1
            ).distinctUntilChanged() as Flow<Accessory?>
        )

    /** The lock's accessories, again on each change of the merged accessory list (the lock screen's state). */
    fun observeAccessories(lockId: LockId): Flow<List<Accessory>> =
        allAccessories.map { accessories -> accessories.filter { it.lockId == lockId } }
}
