/*
 * Checks CameraDatabaseMigration steps 71→72 and 72→73 on a real database file. CameraDatabase is
 * a minimal RoomDatabase: its open delegate creates the version 71 CameraEntity table on a new
 * file and skips schema validation. open() builds it through Room with a given version and set of
 * migrations. The test writes a row at 71 and closes the file. It then reopens the file at 73, so
 * that Room runs both steps in order, and reads the row back.
 */
package app.data.migrations

import android.content.Context
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CameraDatabaseMigrationTest {

    /** Opens the file at [version]; a new file gets the CameraEntity table as it stood at version 71. */
    class CameraDatabase(version: Int) : RoomDatabase() {
        private val delegate = object : RoomOpenDelegate(version, "camera", "camera") {
            // Runs only when the file is new; IF NOT EXISTS leaves an existing table alone.
            override fun createAllTables(connection: SQLiteConnection) = connection.execSQL("CREATE TABLE IF NOT EXISTS `CameraEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `did` TEXT NOT NULL, `password` TEXT NOT NULL, `firmwareVersion` TEXT, `model` TEXT NOT NULL, `wanIp` TEXT, `lanIp` TEXT DEFAULT NULL, PRIMARY KEY(`id`))")
            override fun dropAllTables(connection: SQLiteConnection) = connection.execSQL("DROP TABLE IF EXISTS `CameraEntity`")
            override fun onCreate(connection: SQLiteConnection) {}
            // Sets up the invalidation tracker each time the database opens.
            override fun onOpen(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
            override fun onPreMigrate(connection: SQLiteConnection) {}
            override fun onPostMigrate(connection: SQLiteConnection) {}
            // Always reports the schema as valid, so the migrated table is not checked against a
            // declared entity.
            override fun onValidateSchema(connection: SQLiteConnection) = ValidationResult(true, null)
        }
        override fun createOpenDelegate(): RoomOpenDelegate = delegate
        override fun createInvalidationTracker() = InvalidationTracker(this, "CameraEntity")
        /**
         * Clears only CameraEntity, outside a transaction flag.
         */
        override fun clearAllTables() = performClear(false, "CameraEntity")
    }

    /**
     * The application context that Room places the database file under.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Both opens use the same file name, so the second open finds the version 71 file and migrates
     * it; main-thread queries are allowed because the test runs there.
     */
    private fun open(version: Int, vararg migrations: CameraDatabaseMigration) =
        Room.databaseBuilder(context, "cameras.db") { CameraDatabase(version) }
            .addMigrations(*migrations).allowMainThreadQueries().build()

    @Test
    fun openingAtVersion73RebuildsCameraEntityAndKeepsItsRows() {
        // The first open creates the file at version 71 through createAllTables.
        open(71).apply {
            // A writable transaction, so the row is committed before the file closes.
            performBlocking(this, false, true) { c ->
                c.execSQL("INSERT INTO CameraEntity (id, name, did, password, model) VALUES ('c1', 'Gate', 'D-1', 'pw', 'M')")
            }
            // Closing first lets the next open read the stored version and upgrade the file.
            close()
        }
        // Both steps are given, so Room can chain 71→72→73.
        val db = open(73, CameraDatabaseMigration(71, 72, 1), CameraDatabaseMigration(72, 73, 2))
        // A read-only call outside a transaction.
        val row = performBlocking(db, true, false) { c ->
            c.prepare("SELECT name, features, onboardingCompleted FROM CameraEntity WHERE id = ?").use {
                it.bindText(1, "c1")
                it.step()
                // onboardingCompleted is an INTEGER column, so it is read as a long.
                Triple(it.getText(0), it.getText(1), it.getLong(2))
            }
        }
        db.close()
        // The copied row keeps its values, gets the empty features default and counts as onboarded.
        assertEquals(Triple("Gate", "", 1L), row)
    }
}
