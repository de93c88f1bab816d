/*
 * Converts an access user's schedule into the lock's zoned schedule and reads it back as an
 * accessory schedule. Weekdays become a bit mask, and seconds of the day and the zone offset
 * shrink to quarter-hour counts. The reverse mapping restores the original days, times, offset and
 * end date.
 */
package com.bravenex.ralsarix.core.database.entity

import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.LockId
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.ZoneOffset

@RunWith(RobolectricTestRunner::class)
class ScheduleEncodingTest {

    @Test
    fun scheduleIsWrittenInLockUnitsAndReadBackForAnAccessory() {
        val schedule = ScheduleEntity(
            ScheduleId("s1"), AccessUserId("u1"), null, 3, 9, "Cleaning", setOf(0, 6),
            19_000, 19_030, 7 * 3600, 22 * 3600, ZoneOffset.ofHours(1),
        )
        val onLock = schedule.toXLScheduleZoned()
        // Day 0 goes to bit 1, day 6 wraps to bit 0; times and offset are counted in 15 minutes.
        assertEquals(0b11, onLock.unsignedWeekDays)
        // 7 h is 25_200 s, and 25_200 / 900 gives 28; 22 h gives 88 the same way, and a one-hour
        // offset gives 4.
        assertEquals(28.toByte(), onLock.timeFrom)
        assertEquals(88.toByte(), onLock.timeTo)
        assertEquals(4.toByte(), onLock.zoneOffset)
        // The lock's user id comes from the 9 in the schedule, not from the 3 before it.
        assertEquals(9.toByte(), onLock.userId)

        val back = AccessoryScheduleEntity.fromXLSchedule("s1", AccessoryId("a1"), LockId("l1"), "Cleaning", onLock)
        assertEquals(setOf(0, 6), back.weekDays)
        assertEquals(7 * 3600, back.timeFrom)
        assertEquals(ZoneOffset.ofHours(1), back.zoneOffset)
        // The end date survives the round trip unchanged, so dates are not rescaled the way times
        // are.
        assertEquals(19_030, back.dateTo)
    }
}
