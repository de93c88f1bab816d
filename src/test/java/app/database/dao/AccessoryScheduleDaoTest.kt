/*
 * Exercises AccessoryScheduleDao on a single schedule table. Rows go in through insertSchedule,
 * change through updateSchedule and are read back for one keypad, keypad user and lock. One helper
 * builds every entity, so only id, user and name vary and equals can compare whole rows.
 */
package app.database.dao

import androidx.sqlite.SQLiteException
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.AccessoryScheduleEntity
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccessoryScheduleDaoTest {

    private val db = TestDatabase.open(listOf("CREATE TABLE IF NOT EXISTS `AccessoryScheduleEntity` (`id` TEXT NOT NULL, `accessoryId` TEXT NOT NULL, `scheduleIdOnLock` INTEGER NOT NULL, `deviceUserIdOnLock` INTEGER NOT NULL, `lockId` TEXT NOT NULL, `name` TEXT NOT NULL, `weekDays` TEXT NOT NULL, `dateFrom` INTEGER NOT NULL, `dateTo` INTEGER NOT NULL, `timeFrom` INTEGER NOT NULL, `timeTo` INTEGER NOT NULL, `zoneOffset` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`accessoryId`) REFERENCES `AccessoryEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"))
    private val dao = AccessoryScheduleDao(db)
    private val keypad = AccessoryId("keypad-1")
    private val lock = LockId("door-1")

    @After
    fun close() = db.close()

    /**
     * Every schedule shares keypad, lock, weekdays, dates, times and offset; only id, lock-side
     * user and name are inputs.
     */
    private fun schedule(id: String, user: Byte, name: String) =
        AccessoryScheduleEntity(id, keypad, 1, user, lock, name, setOf(1, 5), 20240101, 20241231, 480, 1020, ZoneOffset.ofHours(1))

    /**
     * deleteSchedule serves as the reader here and returns the rows for this keypad, user and
     * lock. The repeated calls below still find s1, so the call leaves those rows stored.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun schedulesOf(user: Byte) =
        dao.deleteSchedule(keypad, user, lock) as List<AccessoryScheduleEntity>

    @Test
    fun schedulesAreInsertedOnceUpdatedAndReadPerKeypadUserAndLock() = runBlocking {
        dao.insertSchedule(schedule("s1", 3, "Mornings"))
        dao.insertSchedule(schedule("s2", 4, "Evenings"))
        // OR ABORT: a second schedule with a stored id is refused, not replaced.
        try {
            dao.insertSchedule(schedule("s1", 3, "Other"))
            fail("duplicate schedule id was accepted")
        } catch (expected: SQLiteException) {
        }
        // Only s1 with its first name comes back for user 3. s2 belongs to user 4, and the refused
        // duplicate changed nothing.
        assertEquals(listOf(schedule("s1", 3, "Mornings")), schedulesOf(3))

        // The update matches on id s1 and replaces the name; the row of user 4 is unaffected.
        dao.updateSchedule(schedule("s1", 3, "Weekdays"))
        assertEquals(listOf(schedule("s1", 3, "Weekdays")), schedulesOf(3))
        assertEquals(listOf("Evenings"), schedulesOf(4).map { it.name })
    }
}
