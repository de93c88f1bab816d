package app.alarm.sensitivity

import app.ble.BluetoothStateReceiver
import app.database.dao.LockDeviceRepository as DeviceDao
import app.database.dao.SmartXDeviceDao
import app.device2.LockComponentBase
import app.di.ToggleState
import app.location.isLocationTrackingSupported
import app.lock.mapping.LockSessionRepository
import app.notifications.NotificationHelper
import app.sync2.LocationUpdater
import app.sync2.LockStateHandler
import app.text.capitalizeFirst
import app.text.sanitizeDeviceAlias
import app.wear.TaggedHolder
import com.bravenex.ralsarix.core.database.entity.SmartXDeviceEntity
import com.bravenex.ralsarix.core.dto.lock.bordoWithSoundConfiguration
import com.bravenex.ralsarix.manager.ConnectionSoundPlayer
import com.bravenex.ralsarix.manager.ToastManager
import com.bravenex.ralsarix.manager.VibrationController
import com.bravenex.xlock.dto.ConnectionState
import com.bravenex.xlock.dto.DisconnectedState
import com.bravenex.xlock.dto.LockAndBatteryStatus
import com.bravenex.xlock.dto.LockStatus
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.familyCode
import com.bravenex.xlockprotocol.dto.isSmartXV2
import com.bravenex.xlockprotocol.dto.toProduct
import java.time.Instant
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Keeps one lock's live status, alarm output, alias and sync in step with its connection. Work is
 * launched in onReady on the base class scope.
 */
open class DeviceSyncController(
    val appLifecycle: ToggleState,
    private val appBluetoothManager: BluetoothStateReceiver,
    val monitoringModeUseCase: LockStateHandler,
    val locationUpdateUseCase: LocationUpdater,
    private val deviceDao: DeviceDao,
    private val smartXDeviceDao: SmartXDeviceDao,
    val appNotificationManager: NotificationHelper,
    val soundManager: ConnectionSoundPlayer,
    val transientMessageManager: ToastManager,
    val vibrationManager: VibrationController,
    val coroutineContextProvider: TaggedHolder,
    val lockSessionRepository: LockSessionRepository
) : LockComponentBase(1) {

    /**
     * Last status already processed, or null before the first one. handleAlarm and
     * persistLockStatus compare against it to skip unchanged values.
     */
    var lastLockStatus: LockStatus? = null

    var lastSyncTimeMillis: Long = 0

    /**
     * The firmware versions that the lock reported at its last connection (read by [syncDevice]), empty until
     * then: the keyless controller checks the CM's against the open requests right after a connection.
     */
    var versions: List<ComponentVersion> = emptyList()

    /** The short notice shown when a read status finds the lock unlocked or open (lockStatusChanged). */
    fun getTransientMessage(): Int = com.bravenex.ralsarix.R.string.lock_opened

    /**
     * Starts as DisconnectedState(true) and is reset to the same value whenever Bluetooth is
     * switched off.
     */
    @JvmField val pendingCommandState = MutableStateFlow<ConnectionState>(DisconnectedState(true))

    val lockStatusStateHolder = MutableStateFlow<LockStatus?>(null)

    /**
     * The lock's latest status, null before the first one: the form factor and calibration checks
     * read it before they ask the lock for a fresh one.
     */
    val status: kotlinx.coroutines.flow.StateFlow<LockStatus?> get() = lockStatusStateHolder

    /** [status] under the name the calibration routines wait on (checkStatusRoutine, learnDoorTravel). */
    val rssiFlow: kotlinx.coroutines.flow.StateFlow<LockStatus?> get() = lockStatusStateHolder

    /** [status] under the name the calibration check reads. */
    val statusFlow: kotlinx.coroutines.flow.StateFlow<LockStatus?> get() = lockStatusStateHolder

    // Signals the alarm for a changed lock status unless the alarm was switched off for this device.
    private suspend fun handleAlarm(status: LockStatus) {
        // With no previous status, both checks differ and the alarm is always signalled.
        if (lastLockStatus?.alarmState == status.alarmState && lastLockStatus?.isAlarmActive == status.isAlarmActive) {
            return
        }

        if (lockType.bordoWithSoundConfiguration) {
            val entity: SmartXDeviceEntity? = smartXDeviceDao.getByLockId(lockId)
            // Only an explicit false mutes the alarm. A missing entity or a null flag still lets
            // it sound.
            if (entity != null && entity.alarmEnabled == false) {
                return
            }
        }

        withContext(Dispatchers.Main.immediate) {
            if (status.isAlarmActive) {
                vibrationManager.startVibration()
                soundManager.startAlarmSound()
            } else {
                soundManager.stopAlarmSound()
                vibrationManager.stopVibration()
            }
        }
    }

    suspend fun startLockStatusUpdates() {
        // Timeouts and other errors are reported as failures, cancellation is passed on.
        val result: Result<Unit> = try {
            if (device.capabilities.supportsCommands(149)) {
                for (command in device.lockController.readUpdateCommands()) {
                    val requestResult: Result<Unit> = try {
                        device.lockController.requestUpdateCommand(command.commandId)
                        Result.success(Unit)
                    } catch (throwable: TimeoutCancellationException) {
                        Result.failure(throwable)
                    } catch (throwable: CancellationException) {
                        throw throwable
                    } catch (throwable: Throwable) {
                        Result.failure(throwable)
                    }
                    requestResult.exceptionOrNull()?.let { Timber.w(it, "requestUpdateCommand failed") }

                    // Runs even when the request above failed. An exception thrown here ends the
                    // loop and is logged once below.
                    device.lockController.enableUpdateCommand(command.commandId)
                }
            } else {
                val statusResult: Result<LockAndBatteryStatus> = try {
                    Result.success(device.lockController.readStatus())
                } catch (throwable: TimeoutCancellationException) {
                    Result.failure(throwable)
                } catch (throwable: CancellationException) {
                    throw throwable
                } catch (throwable: Throwable) {
                    Result.failure(throwable)
                }
                statusResult.exceptionOrNull()?.let { Timber.tag(serial).w(it, "deprecated readStatus failed") }

                // Status updates are started even if the one-off readStatus failed.
                device.lockController.startStatusUpdates()
            }
            Result.success(Unit)
        } catch (throwable: TimeoutCancellationException) {
            Result.failure(throwable)
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }

        result.exceptionOrNull()?.let { Timber.tag(serial).e(it, "Failed to start lock status updates") }
    }

    open suspend fun persistLockStatus(lockStatus: LockStatus) {
        if (lastLockStatus != lockStatus) {
            lockSessionRepository.updateLockStatus(lockId, lockStatus)
        }

        // For the first status both writes run, because the previous status is null.
        if (lastLockStatus?.monitoringMode != lockStatus.monitoringMode) {
            lockSessionRepository.updateMonitoringMode(lockId, lockStatus.monitoringMode)
        }
    }

    open suspend fun processLockStatus(lockStatus: LockStatus) {
        try {
            // Waits for both children. If one fails, the other is cancelled, and the failure is
            // dropped below.
            coroutineScope {
                launch { handleAlarm(lockStatus) }
                launch { AlarmNotifier(this@DeviceSyncController, lockStatus)() }
                launch { persistLockStatus(lockStatus) }
            }
        } catch (throwable: TimeoutCancellationException) {
            // failures of a single status update are dropped
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Throwable) {
            // failures of a single status update are dropped
        }
    }

    suspend fun onDeviceDisconnected(dispose: Boolean) {
        withContext(Dispatchers.Main.immediate) {
            soundManager.stopAlarmSound()
            vibrationManager.stopVibration()
            if (dispose) {
                appNotificationManager.sendDisconnectionNotification(product)
            }
        }

        Timber.tag(serial).d("Device disconnected")
        monitoringModeUseCase.onDeviceDisconnected()

        // Without dispose, only sound, vibration and monitoring mode are reset. Last seen,
        // location and sync are skipped.
        if (!dispose) {
            return
        }

        deviceDao.updateLastSeen(lockId, Instant.now())

        if (!isLocationTrackingSupported(product)) {
            return
        }

        locationUpdateUseCase.updateLocation(lockId)

        Timber.tag("SynchronizeDevice").d("Finished location update, triggering device sync")
        // tryEmit never suspends, so this step can't block the disconnect path.
        device.syncManager.syncRequests.tryEmit(Unit)
    }

    override fun onReady() {
        // The status that the lock's session reads (readStatus, update requests) is the lock's live status.
        device.lockController.responseSlot.onEach { if (it is LockStatus) lockStatusStateHolder.value = it }.launchIn(scope)
        scope.launch {
            lockStatusStateHolder.filterNotNull().collect { lockStatus ->
                lockStatusChanged(lockStatus, scope)
                // Set only after processing, so processLockStatus sees the previous status. Values
                // are handled one at a time, and a StateFlow may skip intermediate ones.
                lastLockStatus = lockStatus
            }
        }

        // Each change of the connection state is published and handled (sync on connect, disconnect
        // handling) and stored for the lock's session. The flow's start value (DisconnectedState) is
        // no disconnect, so it is skipped.
        @Suppress("UNCHECKED_CAST")
        lockController.batteryStatus.connectionState
            .drop(1)
            .onEach(LockResultHandler(this, scope, null) as suspend (ConnectionState) -> Unit)
            .launchIn(scope)
        scope.launch { OtherFlowCollector(this@DeviceSyncController)() }

        scope.launch {
            updateDeviceAlias()
        }

        scope.launch {
            startLockStatusUpdates()
        }

        appBluetoothManager.bluetoothState
            .onEach { isEnabled ->
                if (!isEnabled) {
                    pendingCommandState.value = DisconnectedState(true)
                }
            }
            .launchIn(scope)
    }

    suspend fun refreshDeviceState() {
        val currentSerial = serial

        // Logs are read only for SmartX V2 serials or family codes other than "01", and never for
        // RalsaRix.
        if ((currentSerial.isSmartXV2 || currentSerial.familyCode() != "01") && currentSerial.toProduct() != XLProduct.RalsaRix) {
            device.itemReaderController.readLogs(withUnlockLogs = false)
        }
    }

    suspend fun updateDeviceAlias() {
        val result: Result<Unit> = try {
            if (device.capabilities.supportsCommands(141, 140)) {
                val currentAlias = device.lockController.readDeviceAlias()
                val deviceAlias = deviceName.sanitizeDeviceAlias().capitalizeFirst()

                // Writing only on a difference avoids a needless write on every connect.
                if (currentAlias != deviceAlias) {
                    Timber.tag(serial).d("Existing device alias $currentAlias, new device alias $deviceAlias")
                    device.lockController.writeDeviceAlias(deviceAlias)
                }
            }
            Result.success(Unit)
        } catch (throwable: TimeoutCancellationException) {
            Result.failure(throwable)
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }

        result.exceptionOrNull()?.let { Timber.tag(serial).e(it, "Failed to update device alias") }
    }

    open suspend fun syncDevice() {
        Timber.tag(serial).d("Device connected")

        // Throttles the refresh to once per 5000 ms. For example, with the last run at 10 000, a
        // call at 14 000 skips it and a call at 15 001 runs it. A start value of 0 makes the first
        // call always run.
        if (System.currentTimeMillis() > lastSyncTimeMillis + 5000) {
            withContext(Dispatchers.Main.immediate) {
                // Stamped before the refresh, so a refresh that throws still blocks retries for 5
                // s.
                lastSyncTimeMillis = System.currentTimeMillis()
                refreshDeviceState()
            }
        }

        Timber.tag(serial).d("Starting device sync")
        app.ralsarix.sync2.runCatchingSuspend { device.lockController.readFirmwareVersion() }
            .onSuccess { read -> versions = read.map { ComponentVersion(it.componentState, it.typeState, it.patch) } }
            .onFailure { Timber.tag(serial).w(it, "Failed to read the firmware versions") }

        try {
            coroutineScope {
                launch { lastLockStatus?.let { persistLockStatus(it) } }
            }
        } catch (throwable: TimeoutCancellationException) {
            // a failed sync still ends as finished
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Throwable) {
            // a failed sync still ends as finished
        }

        Timber.tag(serial).d("Finished device sync")
    }

    companion object {
        /**
         * The device sync of [owner] as this class runs it, for the sensitivity controller, which
         * runs it beside its own sensitivity read (SessionRefresher).
         */
        suspend fun performDeviceSync(owner: AlarmSensitivityController) = owner.syncDeviceBase()
    }
}
