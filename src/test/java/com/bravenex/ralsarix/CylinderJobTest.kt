package com.bravenex.ralsarix

import device.StandInCylinder
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The Cylinder's settings, as `cylinder-settings-steps.txt` goes them (paired through the mounting tutorial's
 * instructions, the battery change pages): its LED brightness and coupled time, each changed on its own row's
 * slider, are on the Cylinder and at the backend, and the configuration opened again reads them back.
 */
@RunWith(AppRunner::class)
@Config(sdk = [35], application = com.bravenex.ralsarix.app.App::class)
class CylinderJobTest {
    @Test
    fun brightnessAndDurationAreReadBack() {
        val driver = AppRun().follow(File("src/test/resources/cylinder-settings-steps.txt").readLines())
        val cylinder = StandInCylinder.inRange!!
        assertEquals(listOf(60, 60), cylinder.leds.values.map { it.toInt() })
        assertEquals(7000, cylinder.periods.getValue(1)[1].toInt())
        val device = backend.BackendServer.running!!.devices.single { it["serial"] == StandInCylinder.SERIAL }
        val settings = device["htpDevice"] as Map<*, *>
        assertEquals(listOf(60, 7000), listOf(settings["ledBrightness"], settings["activationDuration"]))
        assertTrue(driver.screenText().containsAll(listOf("60 %", "Latch holding time change 7")))
    }
}
