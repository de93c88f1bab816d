/*
 * Tests LanlaVelPinMappingDao: loadState writes a mapping, findByUserId and the flow from
 * findMapping read one lock user's PIN, and deleteByUserId removes it.
 */
package app.database.dao

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.LanlaVelPinMappingEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LanlaVelPinMappingDaoTest {

    private val db = TestDatabase.open(listOf("CREATE TABLE IF NOT EXISTS `LanlaVelPinMappingEntity` (`id` TEXT NOT NULL, `lockId` TEXT NOT NULL, `userId` INTEGER NOT NULL, `pin` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))"))
    private val dao = LanlaVelPinMappingDao(db)
    private val lock = LockId("garage-1")

    @After
    fun close() = db.close()

    @Test
    fun pinOfAUserIsStoredReplacedAndDeletedPerLock() = runBlocking {
        dao.loadState(LanlaVelPinMappingEntity("m1", lock, 3, "1234"))
        // The same user 3 on another lock shows that lookups and deletes are scoped by lock.
        dao.loadState(LanlaVelPinMappingEntity("m2", LockId("other"), 3, "9999"))
        assertEquals("1234", dao.findByUserId(lock, 3)!!.pin)
        // Same id: the stored mapping is replaced.
        dao.loadState(LanlaVelPinMappingEntity("m1", lock, 3, "5678"))
        // first() reads the current value of the flow.
        assertEquals("5678", dao.findMapping(lock, 3).first()!!.pin)

        dao.deleteByUserId(lock, 3)
        assertNull(dao.findByUserId(lock, 3))
        // The other lock's mapping survives the delete.
        assertEquals("9999", dao.findByUserId(LockId("other"), 3)!!.pin)
    }
}
