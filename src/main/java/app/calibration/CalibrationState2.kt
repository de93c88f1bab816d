package app.calibration

import com.bravenex.ralsarix.core.dto.lock.Cfa3100Dto

/** The recalibration screen's state (LockState2) under the names the status card reads. */
typealias CalibrationState2 = LockState2

/** The lock being calibrated. */
val LockState2.lock: Cfa3100Dto get() = lockDto

/** The calibration step shown. */
val LockState2.kind: CalibrationStep get() = uiState

/** Whether a lock operation is running, so the card's button is disabled. */
val LockState2.isBusy: Boolean get() = loading
