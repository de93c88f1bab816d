package com.bravenex.ralsarix

import com.bravenex.ralsarix.activity.ComposeMainActivity
import com.bravenex.ralsarix.app.App
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The start: App from the manifest, then the launcher activity, which composes the navigation host's first screen:
 * for a new user the onboarding's terms page (its texts, the consent checkbox and the continue button).
 */
@RunWith(AppRunner::class)
@Config(application = App::class)
class AppStartTest {
    @Test
    fun launcherComposesTheFirstScreen() {
        val driver = StartDriver()
        driver.start()
        assertEquals(ComposeMainActivity::class.java, driver.activity.javaClass)
        assertEquals(listOf("Top bar title", "Access title", "Top bar text", "Registration text", "Type text"), driver.screenText())
    }
}
