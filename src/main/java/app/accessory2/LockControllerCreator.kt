/*
 * Builds the lock controller for one stored device and registers it in the shared controller
 * cache. create first requires a database entity, then takes the entity's serial as both the BLE
 * device name and the key for choosing a product. It reuses a BLE connection from the cache when
 * there is one, and otherwise opens a new one. It then passes the entity and the connection to the
 * factory for that product. Unsupported product kinds end the call with a CancellationException
 * instead of returning a controller.
 */
package app.accessory2

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.xlock.LockConnection
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLSerial
import java.util.concurrent.CancellationException
import timber.log.Timber

/**
 * The entity is nullable here and is checked only when create runs, so constructing the creator
 * itself never fails.
 */
class LockControllerCreator(val entity: DeviceEntity?, val dependencies: LockControllerRegistry, val lockId: LockId) {
    suspend fun create(): LockController {

        // A missing entity throws CancellationException, which coroutine machinery treats as
        // cancellation and not as a failure, so callers see no ordinary error.
        if (entity == null) {
            Timber.e("Entity must be first added to database $lockId")
            throw CancellationException("Entity must be first added to database $lockId")
        }

        // The same serial string names the BLE device for the connection and decides below which
        // product factory is used.
        val deviceName = entity.xlUser.serial

        Timber.d("Creating lock controller with deviceName $deviceName")

        // Reuse existing BLE controller 또는 새로 생성
        var lockConnection = dependencies.deviceControllerCache.removeScanner(deviceName)
        // A connection returned by removeScanner is reused as-is; otherwise a new LockConnection
        // is built from the shared rxBleClient and the serial.
        if (lockConnection != null) {
            Timber.i("Found existing BLE controller for $deviceName")
        } else {
            Timber.d("Creating new BLE controller for $deviceName")
            lockConnection = LockConnection(dependencies.rxBleClient, deviceName)
        }

        Timber.d("Will create new controller")

        // The when covers every XLProduct case, and each supported branch calls its own factory
        // with the same entity and connection.
        val lockDevice = when (XLSerial.resolveProduct(deviceName)) {
            XLProduct.SmartX770A, XLProduct.SmartX7940, XLProduct.SmartX8078,
            XLProduct.SmartX6000AFP, XLProduct.SmartX6500A, XLProduct.SmartX6000A -> {
                dependencies.lockControllerSmartXFactory.create(
                    entity,
                    lockConnection,
                )
            }

            XLProduct.RalsaRix -> {
                dependencies.lockControllerSpliceFactory.create(
                    entity,
                    lockConnection,
                )
            }

            XLProduct.Cylinder -> {
                dependencies.lockControllerCylinderFactory.create(
                    entity,
                    lockConnection,
                )
            }

            XLProduct.Everox -> {
                dependencies.lockControllerEveroxFactory.create(
                    entity,
                    lockConnection,
                )
            }

            XLProduct.Cfa4100 -> {
                dependencies.lockControllerCfa4100Factory.create(
                    entity,
                    lockConnection,
                )
            }

            XLProduct.Cfa3100 -> {
                dependencies.lockControllerCfa3100Factory.create(
                    entity,
                    lockConnection,
                )
            }

            XLProduct.LanlaVel -> {
                dependencies.lockControllerLanlaVelFactory.create(
                    entity,
                    lockConnection,
                )
            }

            XLProduct.Fca4100 -> {
                dependencies.lockControllerFca4100Factory.create(
                    entity,
                    lockConnection,
                )
            }

            // Unknown, bridge and accessory products cannot drive a lock controller, so they
            // cancel here before anything is cached.
            XLProduct.Unknown -> {
                throw CancellationException("Device ${XLSerial.resolveProduct(deviceName)} is not supported")
            }

            is XLProduct.Bridge -> {
                throw CancellationException("Bridge ${XLSerial.resolveProduct(deviceName)} is not supported as lock controller")
            }

            is XLProduct.Accessory -> {
                throw CancellationException("Accessory ${XLSerial.resolveProduct(deviceName)} is not supported")
            }
        }

        Timber.d("Created new lock controller $lockDevice $lockId")

        // The controller is cached under lockId, not under the serial used to find the connection.
        dependencies.deviceControllerCache.put(lockId, lockDevice)

        return lockDevice
    }
}
