/*
 * Checks that DelegatingLogTree, built with 1, sends each log call to every tree planted in it,
 * with arguments already formatted, and that it refuses to be planted into itself.
 */
package app.log.coroutine

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class DelegatingLogTreeTest {

    /**
     * Records each call as priority and message, so the lists of two trees can be compared
     * directly.
     */
    private class RecordingTree : Timber.Tree() {
        val messages = mutableListOf<String>()
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            messages += "$priority:$message"
        }
    }

    @After
    fun tearDown() = Timber.uprootAll()

    @Test
    fun dispatchingTreeSendsEachCallToEveryPlantedTree() {
        val first = RecordingTree()
        val second = RecordingTree()
        val dispatcher = DelegatingLogTree(1)
        dispatcher.plant(first)
        dispatcher.plant(second)

        dispatcher.w("door open")
        dispatcher.e(IllegalStateException("boom"), "failed %d", 3)

        // Priorities follow android.util.Log, where 5 is WARN and 6 is ERROR.
        assertEquals("5:door open", first.messages[0])
        // The error entry may carry more after the formatted text, such as the exception's trace,
        // so only its start is checked.
        assertTrue(first.messages[1].startsWith("6:failed 3"))
        assertEquals(first.messages, second.messages)
    }

    @Test(expected = IllegalArgumentException::class)
    fun dispatchingTreeCannotBePlantedIntoItself() {
        val dispatcher = DelegatingLogTree(1)
        dispatcher.plant(dispatcher)
    }
}
