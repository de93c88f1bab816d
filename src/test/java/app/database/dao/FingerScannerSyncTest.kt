/*
 * Tests LockDeviceRepository2 against a finger-scanner table. updateFromBackend turns backend
 * accessory details into stored scanners, while getAll, raw and setFingerScannerLevel read or
 * change them. Each test opens its own database in open and closes it in close.
 */
package app.database.dao

import app.device.FingerprintScanner
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.entity.FingerScannerEntity
import com.bravenex.ralsarix.core.dto.accessory.BackendAccessoryDetails
import com.bravenex.xlockprotocol.dto.XLUserLevel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FingerScannerSyncTest {

    private lateinit var db: TestDatabase
    private lateinit var dao: LockDeviceRepository2

    @Before
    fun open() {
        db = TestDatabase.open(listOf("CREATE TABLE IF NOT EXISTS `FingerScannerEntity` (`id` TEXT NOT NULL, `serial` TEXT NOT NULL, `securityLevel` INTEGER NOT NULL, PRIMARY KEY(`id`))"))
        dao = LockDeviceRepository2(db)
    }

    @After
    fun close() = db.close()

    /**
     * Builds backend details with fixed keys. A null level means no fingerScanner; otherwise the
     * level goes into FingerprintScanner and becomes the stored securityLevel.
     */
    private fun accessory(id: String, level: Int?) = BackendAccessoryDetails(
        id = AccessoryId(id), serial = "s-$id", name = id, userIdCommunication = 1,
        aesKeyCommunication = ByteArray(0), secretHashCommunication = ByteArray(0), parents = emptyList(),
        fingerScanner = level?.let { FingerprintScanner(arrayListOf<Any?>(), it, id, "s-$id") },
        hasQrCode = false, userLevel = XLUserLevel.User,
    )

    @Test
    fun knownScannersAreUpdatedNewOnesInsertedAndAccessoriesWithoutScannerSkipped() = runBlocking {
        dao.updateFromBackend(arrayListOf(accessory("a", 1)))
        // Worked case: a is already stored with level 1 and is updated to 3, b is new and inserted
        // with level 2, and c has no scanner and leaves no row.
        dao.updateFromBackend(arrayListOf(accessory("a", 3), accessory("b", 2), accessory("c", null)))
        assertEquals(
            listOf("a" to 3.toByte(), "b" to 2.toByte()),
            dao.getAll().map { it.id.value to it.securityLevel }.sortedBy { it.first },
        )
    }

    @Test
    fun storedScannersAreReadBackAndTheLevelIsSetBySerial() = runBlocking {
        val a = FingerScannerEntity(AccessoryId("a"), "S-A", 1)
        val b = FingerScannerEntity(AccessoryId("b"), "S-B", 2)
        dao.insertAll(listOf(a, b))
        assertEquals(listOf(a, b), dao.getAll().sortedBy { it.id.value })

        // The level is matched on serial, not id: S-B is the serial of b.
        dao.setFingerScannerLevel("S-B", 5)
        assertEquals(b.copy(securityLevel = 5), dao.raw(AccessoryId("b")))
        assertEquals(a, dao.raw(AccessoryId("a")))
        // raw returns null for an id that has no row.
        assertNull(dao.raw(AccessoryId("c")))
    }
}
