/*
 * Shows that AccessoryReader stores keypad PIN mappings through a ConnectionCallback run inside a
 * transaction, where kind 1 writes the whole given list. loadAccessory then reads one mapping back
 * by its row id.
 */
package app.database.dao

import androidx.room.util.performSuspending
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.entity.KeypadPinMappingEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccessoryReaderTest {

    /**
     * Only the mapping table is created. pin defaults to an empty string, but every row written
     * here sets one.
     */
    private val db = TestDatabase.open(listOf("CREATE TABLE IF NOT EXISTS `KeypadPinMappingEntity` (`id` TEXT NOT NULL, `accessoryId` TEXT NOT NULL, `deviceUserIdOnAccessory` INTEGER NOT NULL, `userIdOnLock` INTEGER NOT NULL, `pin` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))"))
    private val dao = AccessoryReader(db)
    private val keypad = AccessoryId("keypad-1")

    @After
    fun close() = db.close()

    @Test
    fun pinMappingsAreWrittenAsAListReadByIdAndDeleted() = runBlocking {
        val first = KeypadPinMappingEntity("m1", keypad, 1, 7, "4071")
        val second = KeypadPinMappingEntity("m2", keypad, 2, 8, "1234")
        // Both mappings are inserted in one transaction before any read.
        performSuspending(db, false, true, ConnectionCallback(dao, listOf(first, second), 1))
        assertEquals(first, dao.loadAccessory("m1"))

        // Kind 0 removes the given mappings; an unknown id reads as null.
        performSuspending(db, false, true, ConnectionCallback(dao, listOf(first), 0))
        assertNull(dao.loadAccessory("m1"))
        // Deleting m1 leaves m2 untouched, although both belong to the same keypad.
        assertEquals(second, dao.loadAccessory("m2"))
    }
}
