package com.bravenex.ralsarix

import app.ui3.DigitCodecRow
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * A key garage user's code, as `keygarage-steps.txt` goes it: the key garage paired, a user without the app shared on it with
 * the code 135792: the code is saved on the key garage (his PIN mapping) and shown on his page from the lock's details.
 */
@RunWith(AppRunner::class)
@Config(sdk = [35], application = com.bravenex.ralsarix.app.App::class)
class KeyGarageJobTest {
    @Test
    fun aUsersKeyGarageCodeIsSavedAndShown() {
        val driver = AppRun().follow(File("src/test/resources/keygarage-steps.txt").readLines())
        val pins = device.StandInLock.inRange!!.pins
        assertEquals(listOf("135792"), pins.values.map { DigitCodecRow.bytesToDigits(it) })
        assertTrue("135792" in driver.screenText())
    }
}
