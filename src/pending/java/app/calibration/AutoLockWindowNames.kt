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
