/*
 * Plants a FileLogTree in Timber and waits for its lines to appear in the log file. The tree is
 * given a base path, and the test reads the file with a .0 suffix. Each line must end with the
 * level name, the tag and the message, whether it was logged through a Timber tag, through
 * LogInvoker, or with an unknown priority.
 */
package app.log.coroutine

import android.util.Log
import java.io.File
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class FileLogTreeTest {

    /**
     * A fresh directory per test instance, named by nanoTime, so runs do not read each other's
     * files.
     */
    private val dir = File(System.getProperty("java.io.tmpdir"), "filelogtree-" + System.nanoTime()).apply { mkdirs() }

    @After
    fun uproot() {
        Timber.uprootAll()
    }

    /**
     * The file may be written after the log call returns, so this polls every 20 ms for up to 5 s
     * and fails with the file's contents to help diagnosis.
     */
    private fun awaitLine(file: File, part: String): String {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            file.takeIf { it.exists() }?.readLines()?.firstOrNull { part in it }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no line with '$part' in $file: ${file.takeIf { it.exists() }?.readText()}")
    }

    @Test
    fun plantedTreeWritesTaggedLinesWithTheirLevelToTheLogFile() {
        Timber.plant(FileLogTree(File(dir, "app.log").path))
        val file = File(dir, "app.log.0")

        Timber.tag("Lock").i("opened")
        // LogInvoker is how messages with an explicit priority and tag reach the planted trees
        LogInvoker().invoke("Bridge", Log.WARN, "offline", null)
        // 42 matches no android.util.Log priority.
        Timber.tag("Sync").log(42, "odd priority")

        assertTrue(awaitLine(file, "opened").endsWith(" Info Lock: opened"))
        assertTrue(awaitLine(file, "offline").endsWith(" Warn Bridge: offline"))
        // an unknown priority is labelled with the FINEST level's name
        assertTrue(awaitLine(file, "odd priority").endsWith(" FINEST Sync: odd priority"))
    }
}
