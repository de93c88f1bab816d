package app.calibration

import java.time.LocalTime

/**
 * Stores the picked time as the auto-lock start time.
 */
fun AutoLockTimeSelector(viewModel: LockSettingsViewModel) = { hour: Int, minute: Int ->
    val newDuration = LocalTime.of(hour, minute)
    // Time of day counted in 15-minute steps
    val duration = (newDuration.toSecondOfDay() / 900).toByte()
    viewModel.setState(
        viewModel.liveState.value.copy(
            newAutomaticLockingTime = viewModel.liveState.value.newAutomaticLockingTime.copy(timeFromRaw = duration)
        )
    )
}

/**
 * Stores the picked time as the auto-lock end time.
 */
fun AutoLockEndTimeSelector(viewModel: LockSettingsViewModel) = { hour: Int, minute: Int ->
    val newDuration = LocalTime.of(hour, minute)
    // Time of day counted in 15-minute steps
    val duration = (newDuration.toSecondOfDay() / 900).toByte()
    viewModel.setState(
        viewModel.liveState.value.copy(
            newAutomaticLockingTime = viewModel.liveState.value.newAutomaticLockingTime.copy(timeToRaw = duration)
        )
    )
}
