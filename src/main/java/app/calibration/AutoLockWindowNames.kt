package app.calibration

import com.bravenex.xlockprotocol.dto.AutoLockTime

// The names ScreenAction reads the automatic locking window by (quarter hours from midnight).

/** Start of the window (ScreenAction kind 13). */
internal val AutoLockTime.autoLockStartQuarterHours: Byte get() = timeFromRaw

/** End of the window (ScreenAction kinds 0 and 14). */
internal val AutoLockTime.calibrationDoorBattery: Byte get() = timeToRaw

/**
 * The door lock settings view model (Cfa3100), as ScreenAction kinds 0-5 name their receiver: its Java
 * screen (ui3/LockingSettingsKt) passes this view model with those kinds.
 */
typealias LockSyncState = LockSettingsViewModel

/**
 * The time picker's answer of the door lock settings (ScreenAction kind 0, kind 2 here): the picked
 * hour and minute become the end of the automatic locking window, in quarter hours; the start and
 * the offset stay. Any other kind sets the start.
 */
internal fun AutoLockSyncCollector(viewModel: LockSyncState, kind: Int): (Int, Int) -> Unit = { hour, minute ->
    // LocalTime.of throws DateTimeException for an hour outside 0-23 or a minute outside 0-59.
    val quarterHours = (java.time.LocalTime.of(hour, minute).toSecondOfDay() / 900).toByte()
    val window = viewModel.liveState.value.newAutomaticLockingTime
    viewModel.setState(
        viewModel.liveState.value.copy(
            newAutomaticLockingTime = if (kind == 2) window.copy(timeToRaw = quarterHours) else window.copy(timeFromRaw = quarterHours)
        )
    )
}
