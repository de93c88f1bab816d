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
