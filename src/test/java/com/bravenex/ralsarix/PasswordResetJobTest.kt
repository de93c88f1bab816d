package com.bravenex.ralsarix

import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The password reset from the mailed link, as `password-steps.txt` goes it: the log-in with the new password reaches home. */
@RunWith(AppRunner::class)
@Config(sdk = [35], application = com.bravenex.ralsarix.app.App::class)
class PasswordResetJobTest {
    @Test
    fun passwordIsResetThroughTheMailedLinkAndSignsIn() {
        val driver = AppRun().follow(File("src/test/resources/password-steps.txt").readLines())
        assertTrue(driver.screenText().toString(), "Hour text, Erika" in driver.screenText())
    }
}
