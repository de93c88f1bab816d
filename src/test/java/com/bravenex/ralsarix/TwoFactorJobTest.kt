package com.bravenex.ralsarix

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The two-factor log-in and the profile, as `2fa-steps.txt` goes them: with the e-mail left unconfirmed the log-in asks
 * for the mailed code; a wrong one is refused with the invalid-code message, a resent one signs in (home); the city
 * typed in the profile is saved at the backend.
 */
@RunWith(AppRunner::class)
@Config(sdk = [35], application = com.bravenex.ralsarix.app.App::class)
class TwoFactorJobTest {
    @Test
    fun theMailedCodeSignsInAndTheProfileIsSaved() {
        val steps = File("src/test/resources/2fa-steps.txt").readLines()
        val wrongCode = steps.indexOf("type Check email enter code: 000000") + 2
        val driver = AppRun().follow(steps.take(wrongCode))
        assertTrue(driver.screenText().toString(), "Invalid code 000000" in driver.screenText())
        val profile = steps.indexOf("tap Settings")
        steps.subList(wrongCode, profile).map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.forEach(driver::step)
        assertTrue(driver.screenText().toString(), "Hour text, Erika" in driver.screenText())
        steps.drop(profile).map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.forEach(driver::step)
        assertEquals("Berlin", backend.BackendServer.running!!.accounts.single { it["email"] == "erika@example.com" }["city"])
    }
}
