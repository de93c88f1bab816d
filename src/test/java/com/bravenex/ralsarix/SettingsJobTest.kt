package com.bravenex.ralsarix

import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import com.bravenex.ralsarix.app.App
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The app's settings, as `settings-steps.txt` goes them: home's settings page, its app-metrics row switches
 * the collection on (stored in the app's settings), and its help row opens help and support.
 */
@RunWith(AppRunner::class)
@Config(sdk = [35], application = com.bravenex.ralsarix.app.App::class)
class SettingsJobTest {
    @Test
    fun appMetricsAreStoredAndHelpShows() {
        val driver = AppRun().follow(File("src/test/resources/settings-steps.txt").readLines())
        val store = (ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponent).settingsRepository.get()
        assertTrue(runBlocking { store.fetchSettings() }.appMetricsCollectionEnabled)
        assertTrue(driver.screenText().toString(), "Share support report" in driver.screenText())
    }
}
