package com.bravenex.ralsarix

import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The password reset from the mailed link, as `password-steps.txt` goes it: a wrong security code is refused with the
 * invalid-code message, the mailed one goes through, and the log-in with the new password reaches home.
 */
@RunWith(AppRunner::class)
@Config(sdk = [35], application = com.bravenex.ralsarix.app.App::class)
class PasswordResetJobTest {
    @Test
    fun passwordIsResetThroughTheMailedLinkAndSignsIn() {
        val steps = File("src/test/resources/password-steps.txt").readLines()
        val wrongCode = steps.indexOf("type Check email enter code: 000000") + 2
        val driver = AppRun().follow(steps.take(wrongCode))
        assertTrue(driver.screenText().toString(), "Invalid code 000000" in driver.screenText())
        steps.drop(wrongCode).map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.forEach(driver::step)
        assertTrue(driver.screenText().toString(), "Hour text, Erika" in driver.screenText())
    }
}
