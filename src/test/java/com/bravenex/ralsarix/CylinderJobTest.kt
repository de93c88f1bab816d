package com.bravenex.ralsarix

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 5 with the stand-in Cylinder: the start command's run of `cylinder-steps.txt` (a new account, the lock wizard,
 * the Cylinder's QR card, its measuring tutorial, the skipped mounting tutorial, the pairing) ends on the Cylinder's
 * details, connected.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = com.bravenex.ralsarix.app.App::class)
class CylinderJobTest {
    @Test
    fun cylinderPairsThroughItsTutorialsAndConnects() {
        val shown = runSteps("src/test/resources/cylinder-steps.txt")
        assertTrue(shown.toString(), "Connected: true" in shown && "+ Add accessories" in shown)
    }
}

/** Runs a steps file as the start command does (a fresh backend stand-in, the device stand-ins) and returns the last screen's texts. */
fun runSteps(file: String): List<String> {
    System.clearProperty("backend.url")
    System.setProperty("steps", file)
    try {
        AppRun().run()
    } finally {
        System.clearProperty("steps")
        System.clearProperty("backend.url")
    }
    return StartDriver().screenText()
}
