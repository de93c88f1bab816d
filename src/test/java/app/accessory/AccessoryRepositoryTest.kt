/*
 * Fills an in-memory Room AppDatabase with raw SQL: one lock, one accessory of each of four kinds
 * linked to it, and one finger scanner linked to nothing. Then checks AccessoryRepository's merged
 * list and the lock's list. Each accessory is a shared AccessoryEntity row plus a row in its
 * kind's table with the same id, tied to the lock by LockAccessoryCrossRef. The raw inserts skip
 * the DAOs, so the repository reads the rows exactly as stored.
 */
package app.accessory

import androidx.room.Room
import androidx.room.util.performBlocking
import androidx.sqlite.execSQL
import androidx.test.core.app.ApplicationProvider
import app.database.dao.AccessoryDaoImpl
import app.database.dao.DeviceDao
import app.database.dao.LockDeviceRepository2
import app.database.dao.SmartXHandTransmitterDao
import com.bravenex.ralsarix.core.database.AppDatabase
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.accessory.FingerScanner
import com.bravenex.ralsarix.core.dto.accessory.HandTransmitter
import com.bravenex.ralsarix.core.dto.accessory.Keypad
import com.bravenex.ralsarix.core.dto.accessory.SmartXHandTransmitter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccessoryRepositoryTest {

    /**
     * Each test instance gets a fresh in-memory database, closed in close(). Main-thread queries
     * are allowed because the test runs them on its own thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun storedAccessoriesOfEachKindReachTheLocksAccessoryList() = runBlocking {
        // All rows are written before the repository is created.
        performBlocking(db, false, true) { c ->
            c.execSQL("INSERT INTO DeviceEntity (id, name, batteryLevel, keyless, keylessThreshold, xl_id, xl_name, xl_aesKey, xl_secret, xl_level, xl_flags, xl_counter, xl_serial) VALUES ('L1', 'Door', 90, 0, 0, 1, 'me', x'00', x'00', 2, 0, 0, 'S-L1')")
            // Pairs of accessory id and the table of that accessory's kind.
            for ((id, table) in listOf("H1" to "HandTransmitterEntity", "X1" to "SmartXHandTransmitterEntity", "K1" to "KeypadEntity", "F1" to "FingerScannerEntity")) {
                c.execSQL("INSERT INTO AccessoryEntity (id, serial, name, userIdCommunication, aesKeyCommunication, secretHashCommunication, hasFirmwareUpdate, userLevel) VALUES ('$id', 'S-$id', '$id', 1, x'00', x'00', 0, 2)")
                // Positional insert, so the values must follow the table's column order: accessory
                // id, lock id, then two further columns.
                c.execSQL("INSERT INTO LockAccessoryCrossRef VALUES ('$id', 'L1', 5, 1)")
                // SmartX rows need mode and finger scanner rows need securityLevel. The other
                // kinds store only the serial.
                c.execSQL(when (table) {
                    "SmartXHandTransmitterEntity" -> "INSERT INTO $table (id, mode) VALUES ('$id', 1)"
                    "FingerScannerEntity" -> "INSERT INTO $table (id, serial, securityLevel) VALUES ('$id', 'S-$id', 3)"
                    else -> "INSERT INTO $table (id, serial) VALUES ('$id', 'S-$id')"
                })
            }
            // An accessory linked to no lock gives no model.
            c.execSQL("INSERT INTO AccessoryEntity (id, serial, name, userIdCommunication, aesKeyCommunication, secretHashCommunication, hasFirmwareUpdate, userLevel) VALUES ('F2', 'S-F2', 'F2', 1, x'00', x'00', 0, 2)")
            // F2 has both its rows but no cross reference.
            c.execSQL("INSERT INTO FingerScannerEntity (id, serial, securityLevel) VALUES ('F2', 'S-F2', 3)")
        }
        val repository = AccessoryRepository(DeviceDao(db), SmartXHandTransmitterDao(db), AccessoryDaoImpl(db), LockDeviceRepository2(db), AccessorySessionRepository())

        // Waits for the emission with exactly four accessories, the linked ones, and skips any
        // other. The timeout makes a missing emission fail after 20 seconds instead of hanging.
        val all = withTimeout(20_000) { repository.allAccessories.first { it.size == 4 } }

        // Merged in AccessoryRepository's order: hand transmitters, SmartX remotes, keypads, finger scanners.
        assertEquals(listOf(HandTransmitter::class, SmartXHandTransmitter::class, Keypad::class, FingerScanner::class), all.map { it::class })
        // All four are linked to L1 and F2 to nothing, so the lock's list equals the full list.
        assertEquals(all, repository.getAccessoriesForLock(LockId("L1")))
    }
}
