package app.connection2

import app.accessory.sync2.AccessoryLock
import app.accessory.sync2.LockSession
import app.accessory.sync2.ObteLioDevice
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.database.DeviceId
import com.bravenex.xlock.LockConnection
import com.bravenex.xlock.releaseResources
import kotlinx.coroutines.cancel
import timber.log.Timber

/**
 * Holds the active connection objects (locks, accessories, bridges) and scanner connections.
 */
class ConnectionRegistry {

    // LockId -> LockSession
    private val deviceConnections: MutableMap<DeviceId, LockSession> =
        HashMap()

    // AccessoryId -> AccessoryLock
    internal val accessoryConnections: MutableMap<AccessoryId, AccessoryLock> =
        HashMap()

    // BridgeId -> ObteLioDevice
    internal val bridgeConnections: MutableMap<BridgeId, ObteLioDevice> =
        HashMap()

    // Serial -> LockConnection
    val scanners: MutableMap<String, LockConnection> =
        HashMap()

    /**
     * Readies the cache for the account that just logged in (UserLoggedInJob): the connections
     * held for an earlier session are closed and the maps start empty, so each controller is built
     * again, with the new account's keys, when it is next asked for.
     */
    fun load() = closeAll()

    /**
     * Close all active connections, cancel their scopes and clear all caches.
     */
    fun closeAll() {
        Timber.d("Closing all connections, clear cache? true")

        // Each map is copied before iterating, so a release or cancel that changes the map cannot
        // break the loop. The maps are cleared only after every entry has been released.
        deviceConnections.values.toList().forEach {
            it.connection.releaseResources()
            it.scope.coroutineContext.cancel()
        }

        accessoryConnections.values.toList().forEach {
            it.connection.releaseResources()
            it.scope.coroutineContext.cancel()
        }

        bridgeConnections.values.toList().forEach {
            it.componentSet.getComponent().connection.releaseResources()
            it.scope.coroutineContext.cancel()
        }

        scanners.values.toList().forEach {
            it.releaseResources()
        }

        deviceConnections.clear()
        accessoryConnections.clear()
        bridgeConnections.clear()
        scanners.clear()
    }

    /**
     * An unknown id is ignored. The entry leaves the map before its connection is released and its
     * scope cancelled.
     */
    fun removeDevice(deviceId: DeviceId) {
        deviceConnections.remove(deviceId)?.let {
            it.connection.releaseResources()
            it.scope.cancel()
        }
    }

    fun removeAccessory(accessoryId: AccessoryId) {
        accessoryConnections.remove(accessoryId)?.let {
            it.connection.releaseResources()
            it.scope.coroutineContext.cancel()
        }
    }

    fun removeBridge(bridgeId: BridgeId) {
        bridgeConnections.remove(bridgeId)?.let {
            it.device.releaseResources()
            it.scope.coroutineContext.cancel()
        }
    }

    /**
     * A serial can appear in several maps, so each map is checked. At most the first match per map
     * is removed.
     */
    fun removeBySerial(serial: String) {
        scanners.remove(serial)?.releaseResources()

        // The bridge is removed through the id of its entity, not by the serial.
        bridgeConnections.values.firstOrNull { it.device.serial == serial }
            ?.let { removeBridge(it.bridgeEntityComponent.entity.value.id) }

        accessoryConnections.values.firstOrNull { it.serial == serial }
            ?.let { removeAccessory(it.accessoryId) }

        deviceConnections.values.firstOrNull { it.serial == serial }
            ?.let { removeDevice(it.lockId) }
    }

    /** Drops a lock's cached controller after a factory reset: [removeDevice] for its id. */
    fun removeLockController(lockId: com.bravenex.ralsarix.core.database.LockId) = removeDevice(lockId)

    /** Drops an accessory's cached controller after a factory reset: [removeAccessory]. */
    fun removeAccessoryController(accessoryId: AccessoryId) = removeAccessory(accessoryId)

    /** The cached controller of a lock, null when none is open yet (LockControllerRegistry.getController). */
    fun fetchDeviceConnection(deviceId: DeviceId): LockSession? = deviceConnections[deviceId]

    /** Keeps [controller] as the lock [deviceId]'s connection, the one [fetchDeviceConnection] hands out (LockControllerCreator). */
    fun put(deviceId: DeviceId, controller: LockSession) {
        deviceConnections[deviceId] = controller
    }

    fun getScanner(serial: String): LockConnection? = scanners[serial]

    /** [getScanner] under the name the accessory set-up reads the scanner connection of a serial by. */
    fun get(serial: String): LockConnection? = scanners[serial]

    fun removeScanner(serial: String): LockConnection? = scanners.remove(serial)

    /** Whether a controller of the bridge is registered and connected (the change-network screen). */
    fun isConnected(bridgeID: BridgeId): Boolean = bridgeConnections[bridgeID]?.isConnected == true

    /** The registered controller of the bridge; throws when none is registered. */
    fun requestBridge(bridgeID: BridgeId): ObteLioDevice =
        requireNotNull(bridgeConnections[bridgeID]) { "No controller registered for bridge $bridgeID" }

    /** Registers a bridge controller under the id of its stored bridge, replacing an older one. */
    fun putBridge(input: ObteLioDevice) {
        bridgeConnections[input.bridgeEntityComponent.entity.value.id] = input
    }

}
