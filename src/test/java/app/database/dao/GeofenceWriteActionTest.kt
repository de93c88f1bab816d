/*
 * Checks GeofenceWriteAction, run through BridgeDao2 inside a transaction: kind 0 inserts a
 * geofence and kind 1 rewrites the stored row. The database is local to the test, so try and
 * finally close it even when an assertion fails.
 */
package app.database.dao

import androidx.room.util.performBlocking
import androidx.sqlite.execSQL
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.GeofenceEntity
import com.bravenex.ralsarix.core.database.entity.GeofenceId
import com.bravenex.ralsarix.core.database.entity.GeofenceRules
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GeofenceWriteActionTest {

    @Test
    fun kindZeroInsertsTheGeofenceAndAnyOtherKindRewritesIt() {
        // Only a one-column device table is created, which is all the geofence's foreign key needs
        // to point at.
        val db = TestDatabase.open(listOf(
            "CREATE TABLE IF NOT EXISTS `AbusDeviceEntity` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `GeofenceEntity` (`id` TEXT NOT NULL, `idOnLock` INTEGER, `deviceId` TEXT NOT NULL, `name` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `radius` REAL NOT NULL, `rules` TEXT NOT NULL, `active` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`deviceId`) REFERENCES `AbusDeviceEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        ))
        try {
            val dao = BridgeDao2(db)
            val home = GeofenceEntity(GeofenceId("g-1"), 3.toByte(), LockId("lock-1"), "Home", 48.1, 11.5, 150.0, GeofenceRules("r"), true)
            // The parent row lock-1 is written before the geofence that names it as deviceId.
            performBlocking(db, false, true) { c -> c.execSQL("INSERT INTO `AbusDeviceEntity` (`id`) VALUES ('lock-1')") }
            performBlocking(db, false, true, GeofenceWriteAction(dao, home, 0))
            // Same id g-1 with a new name and active set to false; the radius stays at 150.0.
            performBlocking(db, false, true, GeofenceWriteAction(dao, home.copy(name = "Office", active = false), 1))
            // Read back with plain SQL on a read-only connection, so no DAO code takes part in the
            // check.
            val row = performBlocking(db, true, false) { c ->
                c.prepare("SELECT `name`, `active`, `radius` FROM `GeofenceEntity` WHERE `id` = 'g-1'").use { s ->
                    s.step()
                    Triple(s.getText(0), s.getLong(1), s.getDouble(2))
                }
            }
            // The Boolean active is stored as integer 0.
            assertEquals(Triple("Office", 0L, 150.0), row)
        } finally {
            db.close()
        }
    }
}
