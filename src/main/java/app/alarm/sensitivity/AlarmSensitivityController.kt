/*
 * Keeps the lock's alarm sensitivity in sensitivityState. resolveSensitivity reads both alarm
 * values from the lock and maps them to a known level, and applySensitivity writes a new level's
 * two values. onReady starts collecting that state in the controller's scope, and syncDevice runs
 * the device sync inside a ChildDevice scope. Both lock operations go through lockController's
 * command channel, and they change the state only after every lock call has returned.
 */
package app.alarm.sensitivity

import app.ble.BluetoothStateReceiver
import app.connection.CollectFlow
import app.connection.FlowMapper
import app.database.dao.LockDeviceRepository
import app.database.dao.SmartXDeviceDao
import app.di.ToggleState
import app.lock.mapping.LockSessionRepository
import app.notifications.NotificationHelper
import app.sync2.LocationUpdater
import app.sync2.LockStateHandler
import app.wear.TaggedHolder
import com.bravenex.ralsarix.core.dto.AlarmSensitivity
import com.bravenex.ralsarix.manager.ConnectionSoundPlayer
import com.bravenex.ralsarix.manager.ToastManager
import com.bravenex.ralsarix.manager.VibrationController
import com.bravenex.xlockprotocol.dto.AlarmKind
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn

/**
 * Every dependency is passed unchanged to AccessPolicy, which exposes the lock controller and
 * scope used below.
 */
class AlarmSensitivityController(
    appLifecycle: ToggleState,
    appBluetoothManager: BluetoothStateReceiver,
    monitoringModeUseCase: LockStateHandler,
    locationUpdateUseCase: LocationUpdater,
    deviceDao: LockDeviceRepository,
    smartXDeviceDao: SmartXDeviceDao,
    appNotificationManager: NotificationHelper,
    soundManager: ConnectionSoundPlayer,
    transientMessageManager: ToastManager,
    vibrationManager: VibrationController,
    taggedHolder: TaggedHolder,
    lockSessionRepository: LockSessionRepository,
) : AccessPolicy(
    appLifecycle, appBluetoothManager, monitoringModeUseCase, locationUpdateUseCase,
    deviceDao, smartXDeviceDao, appNotificationManager, soundManager,
    transientMessageManager, vibrationManager, taggedHolder, lockSessionRepository
) {

    /**
     * The state is null until a read or a write succeeds, so collectors must allow for a null
     * first value.
     */
    val sensitivityState = MutableStateFlow<AlarmSensitivity?>(null)

    /**
     * The base setup runs first. Then sensitivityState is piped into an AlarmSensitivitySetter
     * bound to this controller, and that pipe is launched in scope.
     */
    override fun onReady() {
        super.onReady()
        CollectFlow(
            FlowMapper(sensitivityState, 0),
            AlarmSensitivitySetter(this),
            4
        ).launchIn(scope)
    }

    /**
     * coroutineScope suspends until the ChildDevice block and any children it starts have
     * finished, and a failure in one cancels the rest.
     */
    override suspend fun syncDevice() {
        coroutineScope(ChildDevice(this))
    }

    /** The base controller's device sync, without the sensitivity read (SessionRefresher). */
    internal suspend fun syncDeviceBase() = super.syncDevice()

    @JvmName("resolveSensitivity")
    suspend fun resolveSensitivity(): Result<Unit> {
        try {
            val response = lockController.commandChannel()
                .awaitAck()
            // Only the first entry of each alarm type counts. If a type is missing from the
            // response, its value is null.
            val preVal = response.firstOrNull { it.type == AlarmKind.PRE_ALARM }?.actual
            val mainVal = response.firstOrNull { it.type == AlarmKind.MAIN_ALARM }?.actual
            // A level is chosen only when both values equal that level's pair. For example, a pre
            // value that equals High's but a main value that differs from High's matches no level.
            // Levels are checked from Low to High, so the earliest matching level wins.
            val matched = listOf(
                AlarmSensitivity.Low, AlarmSensitivity.Medium, AlarmSensitivity.High
            ).firstOrNull {
                preVal == it.preAlarmSensitivity && mainVal == it.mainAlarmSensitivity
            }
            // Values that match no known level are reset to medium on the lock
            val sensitivity = matched ?: run {
                lockController.commandChannel()
                    .sendConfigCommand(AlarmKind.PRE_ALARM, AlarmSensitivity.Medium.preAlarmSensitivity)
                lockController.commandChannel()
                    .sendConfigCommand(AlarmKind.MAIN_ALARM, AlarmSensitivity.Medium.mainAlarmSensitivity)
                AlarmSensitivity.Medium
            }
            // On any failure, this line is skipped and the previous state is kept.
            sensitivityState.value = sensitivity
            return Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            return Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return Result.failure(e)
        }
    }

    /**
     * Sends the pre-alarm value and then the main-alarm value. A failure in between can leave the
     * lock holding the new pre value while the state still shows the old level.
     */
    suspend fun applySensitivity(sensitivity: AlarmSensitivity) {
        try {
            // An unchanged level sends no commands at all.
            if (sensitivityState.value == sensitivity) return
            lockController.commandChannel()
                .sendConfigCommand(AlarmKind.PRE_ALARM, sensitivity.preAlarmSensitivity)
            lockController.commandChannel()
                .sendConfigCommand(AlarmKind.MAIN_ALARM, sensitivity.mainAlarmSensitivity)
            sensitivityState.value = sensitivity
        } catch (e: TimeoutCancellationException) {
            // Failures are not reported to the caller
            Result.failure<Unit>(e)
        } catch (e: CancellationException) {
            // Real cancellation propagates here, while timeouts are absorbed by the catch above.
            throw e
        } catch (e: Throwable) {
            Result.failure<Unit>(e)
        }
    }
}
