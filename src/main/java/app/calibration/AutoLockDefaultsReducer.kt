/*
 * Builds the next AutoLockState from a newly observed lock. Kind 0 also replaces the edited
 * locking window with the lock's stored window, or with a default window when none is set. Any
 * other kind only swaps in the lock.
 */
package app.calibration

import com.bravenex.ralsarix.core.dto.lock.Cfa3100Dto
import com.bravenex.xlockprotocol.dto.AutoLockTime
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId

class AutoLockDefaultsReducer(
    private val dto: Cfa3100Dto,
    private val kind: Int,
) : Function1<AutoLockState, AutoLockState> {

    override fun invoke(state: AutoLockState): AutoLockState = when (kind) {
        0 -> {
            // A stored window whose from and to raw values are both zero counts as unset.
            var autoLockTime =
                dto.autoLockTime?.takeIf { !(it.timeToRaw == 0.toByte() && it.timeFromRaw == 0.toByte()) }
            // With 900-second units, 08:00 gives 28800/900 = 32 and 20:00 gives 72000/900 = 80. A
            // +01:00 offset gives 3600/900 = 4.
            if (autoLockTime == null) {
                // Default window 08:00-20:00 in the current offset, encoded in 15-minute units
                autoLockTime = AutoLockTime(
                    0.toByte(),
                    (((LocalTime.of(8, 0)).toSecondOfDay()) / 0x384).toByte(),
                    (((LocalTime.of(20, 0)).toSecondOfDay()) / 0x384).toByte(),
                    ((ZoneId.systemDefault().rules.getOffset(Instant.now()).totalSeconds) / 0x384).toByte(),
                )
            }
            state.copy(lockDto = dto, newAutomaticLockingTime = autoLockTime)
        }

        else -> state.copy(lockDto = dto)
    }
}
