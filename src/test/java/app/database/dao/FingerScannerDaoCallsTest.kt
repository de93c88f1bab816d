package app.database.dao

import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.entity.FingerScannerEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FingerScannerDaoCallsTest {

    private lateinit var db: TestDatabase
    private lateinit var dao: FingerScannerDao

    @Before
    fun open() {
        db = TestDatabase.open(listOf("CREATE TABLE IF NOT EXISTS `FingerScannerEntity` (`id` TEXT NOT NULL, `serial` TEXT NOT NULL, `securityLevel` INTEGER NOT NULL, PRIMARY KEY(`id`))"))
        dao = LockDeviceRepository2(db)
    }

    @After
    fun close() = db.close()

    @Test
    fun storedScannersAreReadBackAndTheLevelIsSetBySerial() = runBlocking {
        val a = FingerScannerEntity(AccessoryId("a"), "S-A", 1)
        val b = FingerScannerEntity(AccessoryId("b"), "S-B", 2)
        dao.insertAll(listOf(a, b))
        assertEquals(listOf(a, b), dao.getAll().sortedBy { it.id.value })

        dao.setFingerScannerLevel("S-B", 5)
        assertEquals(b.copy(securityLevel = 5), dao.raw(AccessoryId("b")))
        assertEquals(a, dao.raw(AccessoryId("a")))
        assertNull(dao.raw(AccessoryId("c")))
    }
}
