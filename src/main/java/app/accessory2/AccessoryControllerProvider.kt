/*
 * Hands out one controller per accessory id, built once and then reused from the shared
 * ConnectionRegistry's accessoryConnections map. requestController checks that map under a mutex.
 * On a miss, createController loads the stored accessory, gets a BLE LockConnection for its serial
 * and picks a factory by the product derived from that serial. The typed getters call
 * requestController and narrow the result to the interface the caller needs, failing when the
 * accessory is of another kind.
 */
package app.accessory2

import kotlinx.coroutines.NonCancellable

import app.accessory.sync2.AccessoryController
import app.accessory.sync2.AccessoryKeypadDevice
import app.accessory.sync2.AccessoryLock
import app.accessory.sync2.AccessorySynchronizer
import app.connection2.ConnectionRegistry
import app.database.dao.AccessoryDao
import app.di.DeviceRepositoryFactory
import app.di.KeyRepositoryFactory
import app.di.LockRepositoryFactory
import app.di.SettingsRepositoryFactory
import app.ui3.toProduct

import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.xlock.LockConnection
import com.bravenex.xlockprotocol.dto.XLProduct

import timber.log.Timber

import com.polidea.rxandroidble2.RxBleClient

import java.util.concurrent.CancellationException

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

public class AccessoryControllerProvider(
    private val deviceControllerCache: ConnectionRegistry,
    private val accessoryDao: AccessoryDao,
    private val rxBleClient: RxBleClient,
    private val smartXRemoteAccessoryControllerFactory: SettingsRepositoryFactory,
    private val fingerScannerAccessoryControllerFactory: KeyRepositoryFactory,
    private val handTransmitterAccessoryControllerFactory: DeviceRepositoryFactory,
    private val keypadAccessoryControllerFactory: LockRepositoryFactory,

) {
    /**
     * Serializes requestController so that concurrent callers for the same id cannot both miss the
     * registry and build two controllers. Kotlin's Mutex is not reentrant, so nothing run while it
     * is held may call requestController again.
     */
    private val mutex = Mutex()

    private suspend fun createController(id: AccessoryId): AccessoryLock {
        Timber.i("Creating accessory controller with serial $id")
        // A missing stored accessory surfaces as a CancellationException, which coroutine
        // machinery treats like cancellation rather than an ordinary failure.
        val accessoryEntity = accessoryDao.observeAccessory(id)
            ?: throw CancellationException("There is not accessory with id $id")

        // A connection that removeScanner returns for this serial is reused; a new LockConnection
        // is built only when that call yields null.
        val lockConnection =
            deviceControllerCache.removeScanner(accessoryEntity.serial)
                ?.also { Timber.d("Found BLE controller for ${accessoryEntity}.accessory.serial") }
                ?: run {
                    Timber.d("Creating new BLE controller for ${accessoryEntity}.accessory.serial")
                    LockConnection(
                        rxBleClient = rxBleClient,
                        serial = accessoryEntity.serial
                    )
                }
        val product = accessoryEntity.serial.toProduct()

        // Products are checked in the order SmartXRemote, HandTransmitter, FingerScanner, Keypad,
        // each with its own factory but the same entity and connection. Any other product reaches
        // the exception at the end.
        if (product == XLProduct.SmartXRemote) {
            return smartXRemoteAccessoryControllerFactory.create(accessoryEntity, lockConnection)

        } else if (product == XLProduct.HandTransmitter) {
            return handTransmitterAccessoryControllerFactory.create(accessoryEntity, lockConnection)
        }
        if (product == XLProduct.FingerScanner) {
            return fingerScannerAccessoryControllerFactory.create(accessoryEntity, lockConnection)
        }
        if (product == XLProduct.Keypad) {
            return keypadAccessoryControllerFactory.create(accessoryEntity, lockConnection)
        }
        throw CancellationException("Accessory ${accessoryEntity.serial.toProduct()} is not supported")
    }

    /**
     * Throws NullPointerException when the controller for id, whether cached or new, is not an
     * AccessorySynchronizer. The two getters below follow the same pattern with their own types.
     */
    suspend fun getFingerScannerController(id: AccessoryId): AccessorySynchronizer {
        val accessoryLock = requestController(id)
        return if (accessoryLock is AccessorySynchronizer) {
            accessoryLock
        } else {
            throw NullPointerException("Accessory with serial $id is not a finger scanner")
        }
    }

    suspend fun getHandTransmitterController(id: AccessoryId): AccessoryController {
        val accessoryLock = requestController(id)
        return if (accessoryLock is AccessoryController) {
            accessoryLock
        } else {
            throw NullPointerException("Accessory with serial $id is not a hand transmitter")
        }
    }

    suspend fun getKeypadController(id: AccessoryId): AccessoryKeypadDevice {
        val accessoryLock = requestController(id)
        return if (accessoryLock is AccessoryKeypadDevice) {
            accessoryLock
        } else {
            throw NullPointerException("Accessory with serial $id is not a keypad")
        }
    }

    /** The accessory's controller (requestController), as the accessory details screen asks for it. */
    suspend fun getController(id: AccessoryId): AccessoryLock = requestController(id)

    /**
     * Returns the registry's controller for id if there is one. Otherwise it creates one and
     * stores it, so later calls from any getter receive the same instance.
     */
    internal suspend fun requestController(id: AccessoryId): AccessoryLock {
        return mutex.withLock {
            deviceControllerCache.accessoryConnections[id]
                ?: run {
                    Timber.i("Requesting new accessory controller $id")
                    // Creation and the registry write run non-cancellably, so a caller cancelled
                    // midway cannot leave a built controller unstored. If createController throws,
                    // nothing is stored and the next call tries again.
                    withContext(NonCancellable) {
                        createController(id).also {
                            Timber.i("Created new accessory controller $it $id")
                            deviceControllerCache.accessoryConnections[id] = it
                        }
                    }
                }
        }
    }
}
