/*
 * Runs StateUpdateFunction on a real SQLite connection from a test database that holds only the
 * accessory table. It checks that the firmware update flag is set for one serial while every other
 * row is left alone.
 */
package app.auth.reset

import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.database.dao.TestDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StateUpdateFunctionTest {

    @Test
    fun theFirmwareUpdateFlagIsWrittenForTheAccessoryWithThatSerialOnly() {
        // Only the CREATE statement in the companion exists in this database, so the table has
        // just the columns the insert uses.
        val db = TestDatabase.open(listOf(TABLE))
        // The insert, the update and the read happen in one blocking write transaction on the same
        // connection, so the read sees the update.
        val flags = performBlocking(db, false, true) { c: SQLiteConnection ->
            c.execSQL(
                "INSERT INTO AccessoryEntity (id, serial, name, userIdCommunication, aesKeyCommunication, secretHashCommunication, hasFirmwareUpdate) " +
                    "VALUES ('a', 'R-1', 'Remote', 2, x'0a', x'0b', 0), ('b', 'R-2', 'Keypad', 3, x'0a', x'0b', 0)",
            )
            StateUpdateFunction("R-1", true).invoke(c)
            // Ordering by serial fixes the expected list order. SQLite stores the flag as an
            // integer, hence 1L and 0L.
            c.prepare("SELECT serial, hasFirmwareUpdate FROM AccessoryEntity ORDER BY serial").use { s ->
                buildList { while (s.step()) add(s.getText(0) to s.getLong(1)) }
            }
        }
        db.close()
        assertEquals(listOf("R-1" to 1L, "R-2" to 0L), flags)
    }

    private companion object {
        const val TABLE = "CREATE TABLE IF NOT EXISTS `AccessoryEntity` (`id` TEXT NOT NULL, `serial` TEXT NOT NULL, `name` TEXT NOT NULL, " +
            "`userIdCommunication` INTEGER NOT NULL, `aesKeyCommunication` BLOB NOT NULL, `secretHashCommunication` BLOB NOT NULL, " +
            "`hasFirmwareUpdate` INTEGER NOT NULL, PRIMARY KEY(`id`))"
    }
}
