package com.bravenex.ralsarix

import com.bravenex.ralsarix.activity.ComposeMainActivity
import com.bravenex.ralsarix.app.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The start: App from the manifest, then the launcher activity, which composes the navigation host's first screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AppStartTest {
    @Test
    fun launcherComposesTheFirstScreen() {
        val driver = StartDriver()
        driver.start()
        assertEquals(ComposeMainActivity::class.java, driver.activity.javaClass)
        assertTrue(driver.nodes().isNotEmpty())
    }
}
