/*
 * Supplies bridge controllers, keeping one per BridgeId in the shared ConnectionRegistry's
 * bridgeConnections map. getBridgeController looks the id up under a mutex. On a miss, it loads
 * the stored bridge, takes or opens a BLE LockConnection for its serial and builds the controller
 * with the factory. create builds a controller that is not cached, for a bridge found by MAC
 * address, and takes its connection from getBleController.
 */
package app.accessory2

import kotlinx.coroutines.NonCancellable

import app.accessory.sync2.ObteLioDevice
import app.connection2.ConnectionRegistry
import app.database.dao.BridgeDao
import app.di.AuthRepositoryFactory

import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.xlock.LockConnection

import timber.log.Timber

import com.polidea.rxandroidble2.RxBleClient

import java.util.concurrent.CancellationException

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class BridgeControllerProvider(
    private val bridgeDao: BridgeDao,
    private val rxBleClient: RxBleClient,
    private val deviceControllerCache: ConnectionRegistry,
    private val bridgeControllerFactory: AuthRepositoryFactory
) {

    /**
     * Shared by getBridgeController and getBleController. It is not reentrant, so code holding it
     * must not call either of them.
     */
    private val mutex = Mutex()

    suspend fun getBridgeController(id: BridgeId): ObteLioDevice {
        return mutex.withLock {
            deviceControllerCache.bridgeConnections[id]
                ?: run {
                    Timber.d("Requesting new controller for bridge $id")
                    // This database read runs before the non-cancellable block, so cancellation
                    // can still stop the call here. After it, the null check, connection setup and
                    // registry write complete together.
                    val localEntity = bridgeDao.getBridge(id)

                    withContext(NonCancellable) {
                        if (localEntity == null) {
                            val error = "Entity must be first added to database $id"
                            Timber.e(error)
                            throw CancellationException(error)
                        } else {
                            Timber.d("Creating lock controller with deviceName ${localEntity.serial}")
                            // A connection that removeScanner returns for this serial is reused; a
                            // new LockConnection is made only when that call yields null.
                            val lockConnection = deviceControllerCache.removeScanner(localEntity.serial)
                                ?.also { Timber.w("Found existing BLE controller for ${localEntity}.serial") }
                                ?: run {
                                    Timber.d("Creating new BLE controller for ${localEntity}.serial")
                                    LockConnection(
                                        rxBleClient = rxBleClient,
                                        serial = localEntity.serial
                                    )
                                }

                            Timber.d("Will create new controller")
                            bridgeControllerFactory.create(lockConnection, localEntity).also {
                                Timber.d("Created new bridge controller $it $id")
                                deviceControllerCache.bridgeConnections[id] = it
                            }
                        }
                    }
                }
        }
    }

    /**
     * The controller of the stored bridge whose MAC address is [macAddress], over the BLE connection
     * of its serial ([bleConnection] is the device found at that address); the change-network
     * screen registers it (BridgeChangeNetworkViewModel.connectWifi). Throws when no stored bridge
     * has that address.
     */
    suspend fun create(macAddress: String, bleConnection: android.bluetooth.BluetoothDevice): ObteLioDevice {
        // The address of bleConnection takes precedence over macAddress unless it is null.
        // Matching ignores case, so "aa:bb:cc:dd:ee:ff" matches a stored "AA:BB:CC:DD:EE:FF".
        // first throws NoSuchElementException when no bridge matches, and the resulting controller
        // is not stored in bridgeConnections.
        val entity = bridgeDao.getAllBridges().first { it.macAddress.equals(bleConnection.address ?: macAddress, ignoreCase = true) }
        return bridgeControllerFactory.create(getBleController(entity.serial), entity)
    }

    suspend fun getBleController(serial: String): LockConnection {
        return mutex.withLock {
            // Returns the registry's scanner connection for serial if one exists. Otherwise it
            // returns a new LockConnection, which this method does not add to the registry.
            deviceControllerCache.getScanner(serial)
                ?: run {
                    withContext(NonCancellable) {
                        LockConnection(
                            rxBleClient = rxBleClient,
                            serial = serial
                        )
                    }
                }
        }
    }
}
