package com.bravenex.ralsarix

import androidx.compose.ui.semantics.SemanticsProperties
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Support reports, as `report-steps.txt` goes it: the new report's Send is disabled while its text is empty; with a
 * text and the e-mail box ticked it is sent, the overview lists it and opens it read-only with its text.
 */
@RunWith(AppRunner::class)
@Config(sdk = [35], application = com.bravenex.ralsarix.app.App::class)
class ReportJobTest {
    @Test
    fun aReportIsSentOnceItHasATextAndOpensWithIt() {
        val steps = File("src/test/resources/report-steps.txt").readLines().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
        val form = steps.indexOf("tap Reports text") + 1
        val driver = AppRun().follow(steps.take(form))
        val send = driver.nodes().first { "Send" in driver.texts(it) }
        assertTrue("Send enabled without a text", generateSequence(send) { it.parent }.any { SemanticsProperties.Disabled in it.config })
        steps.drop(form).forEach { driver.step(it) }
        val shown = driver.screenText()
        assertTrue(shown.toString(), "The lock does not open" in shown && "Send" !in shown)
    }
}
