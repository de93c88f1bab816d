package com.bravenex.ralsarix

import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The app PIN job from the start, as `pin-steps.txt` goes it: set up for a SmartX8078 in France, asked after a
 * restart (a wrong PIN refused: its message shown), changed (a wrong current PIN refused), forgotten and reset (a
 * repeat that differs refused: its message shown, proceed disabled) and through the mailed link; home shows at the end.
 * App's start holds process-wide state, so each job test runs in a JVM of its own (the pom's job-tests execution).
 */
@RunWith(AppRunner::class)
@Config(sdk = [35], application = com.bravenex.ralsarix.app.App::class)
class AppPinJobTest {
    @Test
    fun pinIsSetUpAskedChangedAndResetThroughTheMailedLink() {
        val steps = File("src/test/resources/pin-steps.txt").readLines()
        val wrongPin = steps.indexOf("type Pin title: 999999") + 3
        val differingRepeat = steps.indexOf("type Repeat pin: 112234") + 1
        val driver = AppRun().follow(steps.take(wrongPin))
        assertTrue(driver.screenText().toString(), "Pin validation message" in driver.screenText())
        steps.subList(wrongPin, differingRepeat).map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.forEach(driver::step)
        assertTrue(driver.screenText().toString(), "Repeat pin validation message" in driver.screenText())
        assertTrue(runCatching { driver.step("tap Proceed") }.exceptionOrNull()?.message.orEmpty().endsWith("is disabled: the tap does nothing"))
        steps.drop(differingRepeat).map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.forEach(driver::step)
        assertTrue(driver.screenText().toString(), "Hour text, Erika" in driver.screenText())
    }
}
