/*
 * Hands out one lock session per LockId and one LockConnection per string id. Each first reuses
 * what the ConnectionRegistry already holds and otherwise builds a new one, all under one shared
 * mutex. getController is the central path: setup and every typed getter go through it, and the
 * typed getters then narrow the session to one device interface. The registry passes itself to
 * DeviceControllerCreator and FindXLockBlock, with the client, cache and per-model factories
 * exposed as internal fields beside them.
 */
package app.accessory2

import kotlinx.coroutines.NonCancellable
import com.polidea.rxandroidble2.RxBleClient
import app.accessory.sync2.EveroxLockDevice
import app.accessory.sync2.Fca4100LockDevice
import app.accessory.sync2.CylinderLockDevice
import app.accessory.sync2.LockDevice
import app.accessory.sync2.LockDeviceAlt
import app.accessory.sync2.LockPinMappingManager
import app.accessory.sync2.LockSession
import app.accessory.sync2.SmartXDeviceComponents
import app.connection2.ConnectionRegistry
import app.database.dao.LockDeviceRepository
import app.di.LockControllerCfa3100Factory
import app.di.LockControllerCfa4100Factory
import app.di.LockControllerCylinderFactory
import app.di.LockControllerEveroxFactory
import app.di.LockControllerFca4100Factory
import app.di.LockControllerLanlaVelFactory
import app.di.LockControllerSmartXFactory
import app.di.LockControllerSpliceFactory
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlock.LockConnection
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber

class LockControllerRegistry
    (
    private val deviceDao: LockDeviceRepository,
    internal val rxBleClient: RxBleClient,
    internal val deviceControllerCache: ConnectionRegistry,
    internal val lockControllerLanlaVelFactory: LockControllerLanlaVelFactory,
    internal val lockControllerSpliceFactory: LockControllerSpliceFactory,
    internal val lockControllerSmartXFactory: LockControllerSmartXFactory,
    internal val lockControllerCfa3100Factory: LockControllerCfa3100Factory,
    internal val lockControllerCfa4100Factory: LockControllerCfa4100Factory,
    internal val lockControllerFca4100Factory: LockControllerFca4100Factory,
    internal val lockControllerCylinderFactory: LockControllerCylinderFactory,
    internal val lockControllerEveroxFactory: LockControllerEveroxFactory,
) {

    // One mutex guards both getController and getXLock, so a cache miss and the build that follows
    // it run as one step, and calls for different ids wait on each other too. Kotlin's Mutex is
    // not reentrant, so nothing run inside either locked block may call back into these two
    // methods.
    private val mutex = Mutex()

    /**
     * The bridges that control locks, and the locks whose controllers are connected, as the logs
     * screen watches them: it looks its lock's controller up again on each change (and once at the
     * start, a state flow giving its current value first).
     */
    val controlledBridges: kotlinx.coroutines.flow.MutableStateFlow<Set<String>> = kotlinx.coroutines.flow.MutableStateFlow(emptySet())
    val connectedControllers: kotlinx.coroutines.flow.MutableStateFlow<Set<LockId>> = kotlinx.coroutines.flow.MutableStateFlow(emptySet())

    // The returned session is whatever type DeviceControllerCreator or the cache yields, and the
    // typed getters below rely on its runtime class.
    suspend fun getController(id: LockId): LockSession {
        return mutex.withLock {
            // A cached controller is reused; otherwise one is built from the stored device
            deviceControllerCache.fetchDeviceConnection(id)?.let { return@withLock it }
            Timber.i("Requesting new lock controller $id")
            // The database read stays cancellable; if the caller is cancelled here, nothing has
            // been built yet.
            val loadDevice = deviceDao.loadDevice(id)
            // Once the device is loaded, the build runs to its end even if the calling coroutine
            // is cancelled meanwhile, while the mutex is still held.
            withContext(NonCancellable) {
                DeviceControllerCreator(loadDevice, this@LockControllerRegistry, id)
            }
        }
    }

    /** [getController] under the short name the settings and share screens call (CheckBatteryEffect). */
    suspend fun get(id: LockId): LockSession = getController(id)

    /**
     * Builds (or reuses) the controller of each known lock, so that every lock's components run
     * from the start; DeviceLockRepository calls it whenever the set of lock ids changes.
     */
    suspend fun setup(locks: List<com.bravenex.ralsarix.core.dto.lock.LockDto>) {
        // Locks are handled one after another, each taking and releasing the mutex on its own. An
        // empty list does nothing, and an exception for one lock stops the loop, leaving later
        // locks unbuilt.
        locks.forEach { getController(it.id) }
    }

    // Same reuse-or-build shape as getController, but keyed by a plain string and checked against
    // the registry's scanner entries rather than its device connections.
    suspend fun getXLock(id: String): LockConnection {
        return mutex.withLock {
            deviceControllerCache.getScanner(id)?.let { return@withLock it }
            withContext(NonCancellable) {
                FindXLockBlock(id, this@LockControllerRegistry)
            }
        }
    }

    // Each typed getter uses a safe cast, so a session of another kind gives null and then a
    // RuntimeException naming the session's toString. For example, asking this getter for a lock
    // whose session is only an EveroxLockDevice throws, unless that class also implements
    // LockDevice.
    suspend fun getLockControllerCfa3100(id: LockId): LockDevice {
        val lockControllerCfa3100 = getController(id)
        return lockControllerCfa3100 as? LockDevice
            ?: throw RuntimeException("Controller $lockControllerCfa3100 is not a LockControllerCfa3100")
    }

    suspend fun getLockControllerCfa4100(id: LockId): LockDeviceAlt {
        val lockControllerCfa4100 = getController(id)
        return lockControllerCfa4100 as? LockDeviceAlt
            ?: throw RuntimeException("Controller $lockControllerCfa4100 is not a LockControllerCfa4100")
    }

    suspend fun getLockControllerCylinder(id: LockId): CylinderLockDevice {
        val lockControllerCylinder = getController(id)
        return lockControllerCylinder as? CylinderLockDevice
            ?: throw RuntimeException("Controller $lockControllerCylinder is not a LockControllerCylinder")
    }

    suspend fun getLockControllerEverox(id: LockId): EveroxLockDevice {
        val lockControllerEverox = getController(id)
        return lockControllerEverox as? EveroxLockDevice
            ?: throw RuntimeException("Controller $lockControllerEverox is not a LockControllerEverox")
    }

    suspend fun getLockControllerFca4100(id: LockId): Fca4100LockDevice {
        val lockControllerFca4100 = getController(id)
        return lockControllerFca4100 as? Fca4100LockDevice
            ?: throw RuntimeException("Controller $lockControllerFca4100 is not a LockControllerFca4100")
    }

    // Succeeds only when the session implements LockPinMappingManager; otherwise it throws as
    // described above.
    suspend fun getLockControllerLanlaVel(id: LockId): LockPinMappingManager {
        val lockControllerLanlaVel = getController(id)
        return lockControllerLanlaVel as? LockPinMappingManager
            ?: throw RuntimeException("Controller $lockControllerLanlaVel is not a LockControllerLanlaVel")
    }

    // Like the others, this builds the controller first if none is cached, so a failed cast still
    // leaves that new session in place.
    suspend fun getLockControllerSmartX(id: LockId): SmartXDeviceComponents {
        val lockControllerSmartX = getController(id)
        return lockControllerSmartX as? SmartXDeviceComponents
            ?: throw RuntimeException("Controller $lockControllerSmartX is not a LockControllerSmartX")
    }
}
