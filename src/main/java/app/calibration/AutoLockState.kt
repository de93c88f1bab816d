package app.calibration

import com.bravenex.ralsarix.core.dto.lock.Cfa3100Dto
import com.bravenex.xlockprotocol.dto.AutoLockTime

data class AutoLockState(
    val lockDto: Cfa3100Dto,
    val newAutomaticLockingTime: AutoLockTime,
) {
    /**
     * Logs show this as State(...), not AutoLockState(...).
     */
    override fun toString(): String =
        "State(lockDto=" + lockDto + ", newAutomaticLockingTime=" + newAutomaticLockingTime + ")"

    /** The automatic locking window being edited, as the screen's callbacks (ScreenAction kind 0) read it. */
    val calibrationState: AutoLockTime get() = newAutomaticLockingTime

    /** The lock being configured, as the settings' jobs (RecalibrateIfNeededJob) read it. */
    val lock: Cfa3100Dto get() = lockDto
}
