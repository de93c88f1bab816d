/*
 * Checks ListWriteAction, run through ButtonConfigDao inside a transaction: kind 0 inserts whole
 * button configs and kind 1 applies partial updates. Rows are read back with raw SQL and formatted
 * as id:bitmask/pattern/action.
 */
package app.database.dao

import androidx.room.util.performBlocking
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.entity.ButtonConfigEntity
import com.bravenex.ralsarix.core.database.partial.PartialButtonConfigUpdate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListWriteActionTest {

    @Test
    fun kindZeroInsertsTheListAndAnyOtherKindUpdatesIt() {
        val db = TestDatabase.open(listOf(
            "CREATE TABLE IF NOT EXISTS `ButtonConfigEntity` (`id` TEXT NOT NULL, `userId` INTEGER NOT NULL, `buttonBitmaskRaw` INTEGER NOT NULL, `clickPatternRaw` INTEGER NOT NULL, `actionRaw` INTEGER NOT NULL, `accessoryId` TEXT NOT NULL, PRIMARY KEY(`id`))",
        ))
        try {
            val dao = ButtonConfigDao(db)
            val remote = AccessoryId("remote-1")
            performBlocking(db, false, true, ListWriteAction(dao, listOf(
                ButtonConfigEntity("b1", 1, 1, 1, 1, remote),
                ButtonConfigEntity("b2", 1, 2, 1, 3, remote),
            ), 0))
            // The partial update for b2 carries bitmask 4, click pattern 2 and action 5, as the
            // row read below shows. b1 is not named, so it keeps 1/1/1.
            performBlocking(db, false, true, ListWriteAction(dao, listOf(PartialButtonConfigUpdate("b2", 4, 2, 5)), 1))
            // ORDER BY id fixes the order of the compared strings.
            val rows = performBlocking(db, true, false) { c ->
                c.prepare("SELECT `id`, `buttonBitmaskRaw`, `clickPatternRaw`, `actionRaw` FROM `ButtonConfigEntity` ORDER BY `id`").use { s ->
                    buildList { while (s.step()) add("${s.getText(0)}:${s.getLong(1)}/${s.getLong(2)}/${s.getLong(3)}") }
                }
            }
            assertEquals(listOf("b1:1/1/1", "b2:4/2/5"), rows)
        } finally {
            // Closed in finally because the database is local to the test.
            db.close()
        }
    }
}
