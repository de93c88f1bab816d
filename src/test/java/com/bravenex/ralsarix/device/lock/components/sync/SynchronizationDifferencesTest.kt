/*
 * Checks the differences found when a lock is synced. They must survive a Parcel round trip, since
 * they serve as a screen's argument, and they count as empty based only on their change lists, not
 * on the lock id or name.
 */
package com.bravenex.ralsarix.device.lock.components.sync

import android.os.Parcel
import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.ScheduleEntity
import com.bravenex.ralsarix.core.database.entity.ScheduleId
import com.bravenex.xlockprotocol.dto.XLScheduleZoned
import com.bravenex.xlockprotocol.dto.XLUserFlags
import com.bravenex.xlockprotocol.dto.XLUserInfo
import com.bravenex.xlockprotocol.dto.XLUserLevel
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SynchronizationDifferencesTest {

    /**
     * Reused by both tests as the one schedule to update.
     */
    private val schedule = ScheduleEntity(
        ScheduleId("s1"), AccessUserId("u1"), null, 3, 5, "Mornings", setOf(1, 2), 0, 100, 480, 720, ZoneOffset.ofHours(1),
    )
    private val user = XLUserInfo(5, XLUserFlags(0), XLUserLevel.User, "Ann", 0)

    @Test
    fun theScreenArgumentSurvivesAParcelRoundTrip() {
        // Every list except the third is non-empty, so each filled list type is written and read
        // back; the last two hold a user and a renamed copy of it.
        val differences = SynchronizationDifferences(
            LockId("lock-1"),
            "Front door",
            listOf(XLScheduleZoned(2, 0, 100, 3, 8, 9, 5, 4)),
            listOf(schedule),
            emptyList(),
            listOf(user),
            listOf(user.copy(name = "Ann B")),
        )
        val parcel = Parcel.obtain()
        // Calling writeToParcel directly writes no class-name header, which is why
        // CREATOR.createFromParcel can read from position 0.
        differences.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        val read = SynchronizationDifferences.CREATOR.createFromParcel(parcel)

        // Equality needs every list to come back with the same items in the same order.
        assertEquals(differences, read)
        assertFalse(read.isEmpty)
        parcel.recycle()
    }

    @Test
    fun onlyTheChangeListsDecideEmptiness() {
        // The lock id and name are set, yet with all five lists empty the differences count as
        // empty.
        val none = SynchronizationDifferences(LockId("lock-1"), "Front door", emptyList(), emptyList(), emptyList(), emptyList(), emptyList())
        assertTrue(none.isEmpty)
        // A single schedule to update is enough to make it non-empty.
        assertFalse(none.copy(schedulesToUpdate = listOf(schedule)).isEmpty)
    }
}
