package app.calibration

import com.bravenex.ralsarix.core.dto.lock.Cfa3100Dto
import com.bravenex.xlockprotocol.dto.AutoLockTime
import com.bravenex.xlockprotocol.dto.KeyPanelConfiguration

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

    /**
     * The actuator switch of the automatic locking settings (app.ui3.LockSettingsScreen): on while
     * the lock's key panel works in full (chosen: the state holds no other actuator flag).
     */
    val actuatorEnabled: Boolean get() = lockDto.keyPanelConfiguration == KeyPanelConfiguration.Active

    /** The automatic locking window's start and end as "HH:mm" (the raw values count quarter hours). */
    val automaticLockingStart: String get() = quarterHours(newAutomaticLockingTime.timeFromRaw)

    val automaticLockingEnd: String get() = quarterHours(newAutomaticLockingTime.timeToRaw)

    private fun quarterHours(raw: Byte): String {
        val minutes = (raw.toInt() and 0xFF) * 15
        return String.format("%02d:%02d", minutes / 60 % 24, minutes % 60)
    }
}
