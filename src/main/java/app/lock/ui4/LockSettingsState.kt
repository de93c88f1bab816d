package app.lock.ui4

import com.bravenex.ralsarix.core.dto.lock.Cfa4100Dto
import com.bravenex.xlockprotocol.dto.AutoLockTime

data class LockSettingsState(
    val lockDto: Cfa4100Dto,
    val newAutomaticLockingTime: AutoLockTime,
    // Whether reading the lock's data failed the last time (LockSettingsViewModel2).
    val error: Boolean = false,
) {
    /**
     * The custom toString labels the object "State" rather than LockSettingsState.
     */
    override fun toString(): String =
        "State(lockDto=$lockDto, newAutomaticLockingTime=$newAutomaticLockingTime)"

    /** The lock shown, as the screen's callbacks (app.calibration.ScreenAction) read it. */
    val lock: Cfa4100Dto get() = lockDto

    /** The automatic locking window being edited, as the screen's callbacks read it. */
    val calibrationState: AutoLockTime get() = newAutomaticLockingTime
}
