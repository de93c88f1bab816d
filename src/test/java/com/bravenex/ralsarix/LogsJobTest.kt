package com.bravenex.ralsarix

import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The lock's logs, as `logs-steps.txt` goes it: read from the lock, uploaded, and listed newest first on the pulled logs page. */
@RunWith(AppRunner::class)
@Config(sdk = [35], application = com.bravenex.ralsarix.app.App::class)
class LogsJobTest {
    @Test
    fun theLogsPageListsTheLocksLogsNewestFirstWhenPulled() {
        val screen = AppRun().follow(File("src/test/resources/logs-steps.txt").readLines()).screenText().toString()
        val byHand = screen.indexOf("Locked by hand")
        assertTrue(screen, "Header messages" in screen && byHand >= 0 && byHand < screen.indexOf("Opened"))
    }
}
