package app.abus.ui2

import app.util.AppConstants
import com.bravenex.ralsarix.core.dto.lock.LockDto

data class State(
    val lockDto: LockDto,
    val isPermanentService: Boolean,
    val isAppPinSet: Boolean,
    val geofences: List<Any?>,
    val isSaving: Boolean,
    val lockName: String,
    val lanlaVelCode:  String?,
    val showBatteryOptimizationDialog: Boolean,
) {
    /**
     * Blank names are rejected even if AppConstants.isNameValid accepts them.
     */
    val isLockNameValid: Boolean
        get() = AppConstants.isNameValid(lockName) && !lockName.isBlank()

    val isLockNameChanged: Boolean
        get() = lockName != lockDto.name

    /**
     * An unchanged name can still be submitted.
     */
    val canSubmit: Boolean
        get() = isLockNameValid && !isSaving
}

/** The device settings screen's state under the names its content and actions use. */
typealias LockState2 = State

typealias LockDetailState = State

/** The lock being shown (LockDetailContent reads it as state.lock). */
val State.lock: LockDto
    get() = lockDto

val State.isNameValid: Boolean
    get() = isLockNameValid

/** The save button shows while the edited name differs from the lock's and may be submitted. */
val State.canSaveName: Boolean
    get() = isLockNameChanged && canSubmit

/** A keyless change is written through the same saving flag as the other settings. */
val State.isKeylessUpdating: Boolean
    get() = isSaving

/** The key garage code loaded for LanlaVel locks (null until loaded). */
val State.lanlaVelAccess: String?
    get() = lanlaVelCode

fun State.canSubmit(): Boolean = canSubmit
