package com.bravenex.ralsarix

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The tutorials, as `tutorial-steps.txt` goes them: the paired Cylinder's settings open its mounting, measuring
 * and battery tutorials; each shows its pages and, at its end, goes back to the settings.
 */
@RunWith(AppRunner::class)
@Config(sdk = [35], application = com.bravenex.ralsarix.app.App::class)
class TutorialJobTest {
    @Test
    fun eachTutorialShowsItsPagesAndEndsInTheSettings() {
        val steps = File("src/test/resources/tutorial-steps.txt").readLines().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
        val driver = AppRun().follow(steps.take(steps.indexOf("tap Action manage users")))
        val shown = steps.drop(steps.indexOf("tap Action manage users")).map { driver.step(it); driver.screenText() }
        val ends = shown.withIndex().filter { (i, _) -> steps[steps.size - shown.size + i] == "wait 2000" }.map { it.value }
        assertEquals(3, ends.count { "Lock settings title" in it })
        assertTrue(shown.any { "Mounting instructions message" in it })
        assertTrue(shown.any { "Border cylinder31 title" in it })
        assertTrue(shown.any { "Tutorial pages title" in it })
    }
}
