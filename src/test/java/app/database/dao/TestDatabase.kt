/*
 * Gives tests a Room database whose schema is exactly the CREATE TABLE statements passed in,
 * opened in memory. On creation the open delegate runs those statements; it skips migration and
 * always reports the schema as valid. The invalidation tracker and table clearing both use table
 * names read out of the same statements.
 */
package app.database.dao

import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import androidx.test.core.app.ApplicationProvider

/** An in-memory Room database holding just the given tables, created with the app's own statements. */
class TestDatabase(private val tables: List<String>) : RoomDatabase() {
    /**
     * Recomputed on each access. It takes the backticked name after CREATE TABLE IF NOT EXISTS,
     * e.g. AccessUser, and skips any statement that does not match.
     */
    private val tableNames
        get() = tables.mapNotNull { Regex("CREATE TABLE IF NOT EXISTS `(\\w+)`").find(it)?.groupValues?.get(1) }.toTypedArray()

    override fun createOpenDelegate(): RoomOpenDelegate = object : RoomOpenDelegate(1, "test", "test") {
        override fun createAllTables(connection: SQLiteConnection) = tables.forEach { connection.execSQL(it) }
        override fun dropAllTables(connection: SQLiteConnection) {}
        override fun onCreate(connection: SQLiteConnection) {}
        // Starting the invalidation tracker on open lets observing queries, such as flows, be
        // notified of writes.
        override fun onOpen(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
        override fun onPreMigrate(connection: SQLiteConnection) {}
        override fun onPostMigrate(connection: SQLiteConnection) {}
        override fun onValidateSchema(connection: SQLiteConnection) = ValidationResult(true, null)
    }
    override fun createInvalidationTracker() = InvalidationTracker(this, *tableNames)
    override fun clearAllTables() = performClear(false, *tableNames)

    companion object {
        // Main-thread queries are allowed because Robolectric runs the tests on the main thread,
        // where Room otherwise refuses queries.
        fun open(tables: List<String>): TestDatabase =
            Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext()) { TestDatabase(tables) }
                .allowMainThreadQueries().build()
    }
}
