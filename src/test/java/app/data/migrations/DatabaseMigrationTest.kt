package app.data.migrations

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.driver.AndroidSQLiteDriver
import androidx.sqlite.execSQL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatabaseMigrationTest {

    private val connection: SQLiteConnection = AndroidSQLiteDriver().open(":memory:")

    @After
    fun close() = connection.close()

    private fun query(sql: String): List<List<String?>> = connection.prepare(sql).use { stmt ->
        buildList { while (stmt.step()) add((0 until stmt.getColumnCount()).map { if (stmt.isNull(it)) null else stmt.getText(it) }) }
    }

    @Test
    fun automaticStepRebuildsFingerprintTableKeepingRows() {
        connection.execSQL("CREATE TABLE `FingerprintEntity` (`id` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `fingerprintId` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("INSERT INTO `FingerprintEntity` VALUES ('f1', 'lock-1', 7, 'Thumb')")

        val step = DatabaseMigration(28)
        assertEquals(66 to 67, step.startVersion to step.endVersion)
        step.migrate(connection)

        assertEquals(listOf(listOf("f1", "lock-1", "7", "Thumb")),
            query("SELECT `id`, `deviceId`, `fingerprintIdOnDevice`, `name` FROM `FingerprintEntity`"))
    }

    @Test
    fun handWrittenStepAddsNullableEmailColumn() {
        connection.execSQL("CREATE TABLE `AccessUser` (`id` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("INSERT INTO `AccessUser` VALUES ('u1', 'Ann', NULL)")

        // Code 9 is a connection step: it runs on the connection without the SupportSQLiteDatabase path.
        DatabaseMigration(37, 38, 9).migrate(connection)

        assertEquals(listOf(listOf("u1", null)), query("SELECT `id`, `email` FROM `AccessUser`"))
        connection.execSQL("UPDATE `AccessUser` SET `email` = 'ann@example.com'")
        assertTrue(query("SELECT `email` FROM `AccessUser`").single().single() == "ann@example.com")
    }
}
