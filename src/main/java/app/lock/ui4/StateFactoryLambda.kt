/*
 * Builds the next screen state from a lock DTO, with the variant choosing the state type: the lock
 * state, the settings state with its automatic locking time filled in, the settings state alone,
 * or the tone state. The argument must be of that type, or the cast throws ClassCastException.
 */
package app.lock.ui4

import com.bravenex.ralsarix.core.dto.lock.Cfa4100Dto
import com.bravenex.xlockprotocol.dto.AutoLockTime
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId

class StateFactoryLambda(

    val lockDto: Cfa4100Dto,

    val variant: Int

) : Function1<Any, Any> {

    override fun invoke(p1: Any): Any {

        val state = p1

        return when (this.variant) {

            0 -> (state as LockState2).copy(lockDto = this.lockDto)

            1 -> {

                val settingsState = state as LockSettingsState
                var defaultTimes: AutoLockTime? = lockDto.autoLockTime


                // A stored time with both from and to at zero counts as unset and gets the
                // defaults.
                if (defaultTimes != null && defaultTimes.timeToRaw == 0.toByte() && defaultTimes.timeFromRaw == 0.toByte()) {
                    defaultTimes = null
                }

                // Times and the zone offset are encoded as 15-minute steps
                defaultTimes = defaultTimes ?: run {

                    val defaultFrom = LocalTime.of(8, 0)
                    // 08:00 is 28800 seconds, giving 32; 20:00 below gives 80.
                    val defaultFromValue = (defaultFrom.toSecondOfDay() / 900).toByte()

                    val defaultTo = LocalTime.of(20, 0)
                    val defaultToValue = (defaultTo.toSecondOfDay() / 900).toByte()

                    val defaultTimeZoneId = ZoneId.systemDefault()

                    val defaultTimezoneRule = defaultTimeZoneId.rules

                    val defaultInstant = Instant.now()

                    // The offset is the one in force now, so daylight saving time at the moment of
                    // the call decides it.
                    val defaultOffset = defaultTimezoneRule.getOffset(defaultInstant)

                    val defaultOffsetSeconds = defaultOffset.totalSeconds
                    // Example: UTC+01:00 is 3600 seconds, giving 4; UTC-05:30 is -19800, giving
                    // -22.
                    val defaultTimeZoneOffset = (defaultOffsetSeconds / 900).toByte()

                    AutoLockTime(0.toByte(), defaultFromValue, defaultToValue, defaultTimeZoneOffset)

                }

                settingsState.copy(lockDto = lockDto, newAutomaticLockingTime = defaultTimes)

            }

            2 -> (state as LockSettingsState).copy(lockDto = this.lockDto)

            else -> {
                val volumeState = state as ToneState
                // Keeps only signal from the old tone state and takes lockDto from this factory.
                ToneState(
                    lockDto = lockDto, signal = volumeState.signal
                )
            }

        }

    }
}
