package com.bravenex.ralsarix

import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Job 5 with the stand-in Cylinder, as `cylinder-steps.txt` goes it (the lock wizard, its QR card, the measuring
 * tutorial, the skipped mounting tutorial, the pairing): the Cylinder's details, connected.
 */
@RunWith(AppRunner::class)
@Config(sdk = [35], application = com.bravenex.ralsarix.app.App::class)
class CylinderJobTest {
    @Test
    fun cylinderPairsThroughItsTutorialsAndConnects() {
        val shown = AppRun().follow(File("src/test/resources/cylinder-steps.txt").readLines()).screenText()
        assertTrue(shown.toString(), "Connected: true" in shown && "+ Add accessories" in shown)
    }
}
