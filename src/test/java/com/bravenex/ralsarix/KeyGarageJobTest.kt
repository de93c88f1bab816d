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
 * the code 135792, shown on his page; his code changed from the key garage's code list (000000 refused, 246813 saved): the
 * new code is his PIN mapping on the key garage and shows on his page when it is opened again.
 */
@RunWith(AppRunner::class)
@Config(sdk = [35], application = com.bravenex.ralsarix.app.App::class)
class KeyGarageJobTest {
    @Test
    fun aUsersKeyGarageCodeIsSavedAndShown() {
        val driver = AppRun().follow(File("src/test/resources/keygarage-steps.txt").readLines())
        val pins = device.StandInLock.inRange!!.pins
        assertEquals(listOf("246813"), pins.values.map { DigitCodecRow.bytesToDigits(it) })
        assertTrue("246813" in driver.screenText())
    }
}
