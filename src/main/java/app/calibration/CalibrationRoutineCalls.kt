package app.calibration

import app.bridge6.BridgeCommandHandler
import app.sync2.lockClient
import com.bravenex.xlock.StartLearnTravelCycleCommand
import com.bravenex.xlock.dto.LockState
import com.bravenex.xlock.dto.LockStatus
import com.bravenex.xlockprotocol.dto.TravelType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

// The pieces the recalibration routines (learnDoorTravelRoutine, learnMotorTravelRoutine,
// checkStatusRoutine) call on the lock's calibration handler, its status and the view model.

/**
 * Starts the lock's learn-travel cycle of [type] (BlCommands.CMD_StartLearnTravelCycle); a
 * timeout or any other failure comes back as a failed Result, cancellation is passed on.
 */
internal suspend fun BridgeCommandHandler.sendCommand(type: TravelType): Result<Unit> = try {
    StartLearnTravelCycleCommand(getLockController().lockClient, type, null).invokeSuspend(Unit)
    Result.success(Unit)
} catch (e: TimeoutCancellationException) {
    Result.failure(e)
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    Result.failure(e)
}

/** The status as the calibration check reads it: the lock's own status. */
internal val LockStatus.sync: LockStatus get() = this

internal val LockStatus.lockSyncStatus: LockStatus get() = this

internal val LockStatus.locked: Boolean get() = lockState == LockState.Locked || lockState == LockState.OpenAndLocked

internal val LockStatus.opened: Boolean get() = lockState == LockState.Open || lockState == LockState.Unlocked

internal val LockStatus.hasError: Boolean get() = specificMotorErrorCode.code != 0.toByte()

internal val LockStatus.actuatingDrive: Boolean get() = isMoving

/**
 * How far the lock's drive is from rest: 0 while it moves, 1 with a motor error, 2 when it rests
 * locked or opened (the learned travel is done), 3 when its position is not known.
 */
internal fun lockStatusEstimateTime(locked: Boolean, opened: Boolean, hasError: Boolean, actuatingDrive: Boolean): Int = when {
    actuatingDrive -> 0
    hasError -> 1
    locked || opened -> 2
    else -> 3
}

/** A learn-travel cycle failed or timed out: the loading ends and the card offers to try again. */
internal fun RecalibrateViewModel.onLearnTravelCycleFailed() {
    setState(stateHolder.value.copy(uiState = CfaStatusKind.ERROR, loading = false))
}

/** The lock's status component and calibration handler under the names RecalibrateViewModel fetches them by. */
typealias RawStore = app.alarm.sensitivity.DeviceSyncController

typealias CommandStore = BridgeCommandHandler

internal val app.accessory.sync2.LockDevice.rawStore: RawStore get() = deviceInfo

internal val app.accessory.sync2.LockDevice.commandStore: CommandStore get() = calibration

/** The account's first name shown by the last step (learnMotorTravelRoutine). */
internal val RecalibrateViewModel.settingsRepository: app.settings.SettingsRepository get() = appSettings

/**
 * Run when the recalibration screen starts: a QR code that the scan screen left in the result
 * holder becomes the ScannedQrCode step (StateUpdateAction kind 0) and the holder is cleared.
 */
internal class CalibrationRefresh(
    private val resultHolder: app.lanlavel.state.LanlaVelSetupState,
    private val state: kotlinx.coroutines.flow.MutableStateFlow<LockState2>,
    @Suppress("unused") private val appSettingsStore: app.settings.SettingsRepository,
) {
    operator fun invoke() {
        val code = resultHolder.qrCode ?: return
        resultHolder.qrCode = null
        state.value = StateUpdateAction(code, 0).invoke(state.value) as LockState2
    }
}

/**
 * The Cfa4100 settings' recalibrate button on a connected lock (ScreenAction kind 17): the battery
 * is checked, then the recalibration opens (CheckBatteryEffect).
 */
internal fun ConnectedActionCoroutine(
    viewModel: app.lock.ui4.LockSettingsViewModel2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { app.lock.ui4.CheckBatteryEffect(viewModel) }
