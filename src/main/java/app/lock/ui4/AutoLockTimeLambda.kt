/*
 * Handles the door latch settings callbacks by variant. One variant recomposes the settings
 * content. The others turn an hour and minute into a count of 15-minute steps and write it into
 * the pending automatic locking time of the view model's state. Both arguments are untyped and
 * each branch casts them, so callers must pass a Composer for variant 0 and two Ints otherwise.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.lock.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui3.DoorLatchSettings
import java.time.LocalTime

/**
 * Callbacks of the door latch settings: variant 0 recomposes [DoorLatchSettings],
 * the other variants update the automatic locking time from an hour and a minute.
 *
 * @property settings The [LockSettingsViewModel2] these callbacks update.
 */
class AutoLockTimeLambda(

    val settings: LockSettingsViewModel2,

    val variant: Int = 0

) : Function2<Any, Any, Unit> {

    override fun invoke(
        first: Any,
        second: Any
    ): Unit {

        when (this.variant) {

            // Passes first as the Composer; second is not read.
            0 -> {

                (@Composable { s: LockSettingsViewModel2 -> DoorLatchSettings(s) } as (LockSettingsViewModel2, Composer, Int) -> Unit)(
                    this.settings,
                    first as Composer,
                    updateChangedFlags(1)
                )

            }

            1 -> {

                val hour = first as Int
                val minute = second as Int

                // LocalTime.of throws DateTimeException when hour is outside 0..23 or minute is
                // outside 0..59.
                val local = LocalTime.of(hour, minute)
                // Example: 20:00 is 72000 seconds, and 72000 / 900 gives 80; 23:59 gives 95, so
                // the value fits a byte, and minutes between steps round down.
                val toSecondOfDay = local.toSecondOfDay()
                // Stored as 15-minute steps
                val timeToRaw = (toSecondOfDay / 900).toByte()
                val currentState = settings.liveState
                val state = currentState.value

                // Replaces the whole state with a copy that changes only this one time field.
                settings.setState(state.copy(

                    newAutomaticLockingTime = currentState.value.newAutomaticLockingTime.copy(

                        timeToRaw = timeToRaw

                    )


                ))
            }

            else -> {

                // Every variant other than 0 and 1 sets the from time instead of the to time.
                val hour = first as Int
                val minute = second as Int

                val local = LocalTime.of(hour, minute)
                val toSecondOfDay = local.toSecondOfDay()
                // Stored as 15-minute steps
                val timeFromRaw = (toSecondOfDay / 900).toByte()
                val currentState = settings.liveState
                val state = currentState.value

                settings.setState(state.copy(

                    newAutomaticLockingTime = currentState.value.newAutomaticLockingTime.copy(

                        timeFromRaw = timeFromRaw

                    )

                ))
            }

        }

    }
}
