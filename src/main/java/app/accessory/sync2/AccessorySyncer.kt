/*
 * Wraps a lock connection as an AccessoryLock and passes its injected components out through the
 * interface's properties. Online, connected and address queries go to AccessoryStateHelper, which
 * is given the components when the object is built. lockAsync does the only real work, in order.
 * It reads the device status on the device's own dispatcher, asks for firmware updates and waits
 * for a settings response. It then writes battery, operating minutes and state-machine state to
 * the database and sends battery and alarm state to the backend. Errors come back as a logged
 * failed Result, except plain cancellation, which is rethrown.
 */
package app.accessory.sync2

import app.backend.BackendRepository
import app.bridge.login.BridgeLoginTask
import app.ui.screens2.AccessoryStateHelper
import app.connectivity.AccessoryNetworkSession
import app.continuation.FingerprintRepository
import app.database.dao.AccessoryDao
import app.database.dao.SmartXHandTransmitterDao
import app.device2.DeviceSessionWorker
import app.device2.EntityObserver
import app.di.AccessoryDetailsFactory
import app.firmware.FirmwareUpdater
import app.input.AccessoryUpdate
import app.input.AlarmState
import timber.log.Timber
import app.state2.AccessoryMetadataStore
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.entity.AccessoryEntity
import com.bravenex.xlock.LockConnection
import com.bravenex.xlock.dto.LockStatus
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext

/**
 * Accessory backed by an xlock connection; syncs its lock and battery status to the database and backend.
 */
class AccessorySyncer(
    entity: AccessoryEntity,
    accessoryDetailsFactory: AccessoryDetailsFactory,
    private val accessoryDao: AccessoryDao,
    private val statusRepository: FirmwareUpdater,
    private val xlockDevice: LockConnection,
    private val dataStore: AccessoryMetadataStore,
    private val settingsStore: BridgeLoginTask,
    private val connection: AccessoryNetworkSession,
    private val commandSender: DeviceSessionWorker,
    private val transmitterDao: SmartXHandTransmitterDao,
    private val apiClient: BackendRepository,
) : AccessoryLock {
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope and its siblings.
     * The same scope is also exposed as connectionFlow.
     */
    override val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private val accessoryComponent: EntityObserver =
        accessoryDetailsFactory.createAccessory(entity)

    init {
        // Registers the six components with AccessoryStateHelper. The isOnline, isConnected and
        // address getters later pass this instance back to it.
        AccessoryStateHelper.attachComponents(
            this,
            listOf(accessoryComponent, connection, settingsStore, commandSender, statusRepository, dataStore)
        )
    }

    override val isOnline: Boolean
        get() = AccessoryStateHelper.isOnline(this)

    override val capabilities: EntityObserver get() {
        return accessoryComponent
    }
    override val accessory: AccessoryEntity get() {
        return accessoryComponent.accessory
    }

    override val keyStore get() = settingsStore
    override val keyProvider: DeviceSessionWorker get() {
        return commandSender
    }

    override val networkSession: AccessoryNetworkSession get() {
        return connection
    }

    override suspend fun unlockAsync() {
    }

    override suspend fun lockAsync(): Result<Unit> {
        val result: Result<Unit> = try {
            // Only the status read moves to the device's dispatcher. The later awaitResponse call
            // runs in the caller's context.
            val status = withContext(xlockDevice.dispatcher) {
                xlockDevice.readStatus()
            }

            statusRepository.fetchFirmwareUpdates()

            val settingsAndStatus = xlockDevice.awaitResponse()


            // Each write takes its own Instant.now(), so the battery and operating-minutes
            // timestamps can differ slightly.
            accessoryDao.upsertBatteryStatus(
                xlockDevice.serial,
                status.batteryStatus.batteryPercentage,
                status.batteryStatus.lowBatteryLimit,
                Instant.now(),
            )



            accessoryDao.upsertOperatingMinutes(
                xlockDevice.serial,
                settingsAndStatus.operatingMinutes,
                Instant.now(),
            )


            // Only the Old lock status carries a state-machine value. Any other status type stores
            // 0.
            val stateMachine = (status.lockStatus as? LockStatus.Old)?.stateMachineState ?: 0

            transmitterDao.updateStateMachineState2(
                accessoryId,
                stateMachine
            )


            // The backend always receives the alarm as off, together with the battery percentage
            // read above.
            apiClient.synchronizeDevice(
                accessoryId,
                AccessoryUpdate(
                    battery = status.batteryStatus.batteryPercentage,
                    alarm = AlarmState.off,
                ),
            )

            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            // TimeoutCancellationException is a subclass of CancellationException, so this clause
            // must come before the next one. If the order were swapped, timeouts would be rethrown
            // instead of returned.
            Result.failure(e)
        } catch (e: CancellationException) {
            // Plain cancellation is propagated; only timeouts are reported as failures
            throw e
        } catch (e: Throwable) {
            // Any other error, such as a DAO or backend failure partway through, stops the
            // sequence. Writes already made are not undone here.
            Result.failure(e)
        }
        // onFailure logs the error and returns the same Result, so callers still see the failure.
        return result.onFailure { e ->
            Timber.e(e, "Failed to syncToBackend")
        }
    }

    override suspend fun resetAsync() {
    }


    override val pinStore: AccessoryMetadataStore get() {
        return dataStore
    }

    override val address: String
        get() {
            return AccessoryStateHelper.address(this)
        }

    override val connectionFlow: CoroutineScope
        get() {
            return scope
        }

    override fun getSettings(): FingerprintRepository?
        {
            return null
        }

    override val isConnected: Boolean
        get() = AccessoryStateHelper.isConnected(this)

    override val statusFlow: FirmwareUpdater
        get() {
            return statusRepository
        }

    /**
     * The id comes from the entity held by the factory-built component, while serial comes from
     * the lock connection.
     */
    override val accessoryId: AccessoryId
        get() = capabilities.accessory.id


    override val serial: String
        get() = xlockDevice.serial

    override val batteryStatus: LockConnection
        get() {
            return xlockDevice
        }

    override val label: String
        get() = capabilities.accessory.name


}
