package com.bravenex.ralsarix

import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import com.bravenex.ralsarix.app.App
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The app rating, as `rating-steps.txt` goes it: the padlock paired, opened through the app and locked at its
 * shackle ten times, each lock that a read status shows counted in the stored rating data; at the tenth the rating
 * dialog asks, and its feedback button opens the feedback form.
 */
@RunWith(AppRunner::class)
@Config(sdk = [35], application = com.bravenex.ralsarix.app.App::class)
class RatingJobTest {
    @Test
    fun theTenthLockAsksForARating() {
        val driver = AppRun().follow(File("src/test/resources/rating-steps.txt").readLines())
        val store = (ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponent).settingsRepository.get()
        assertEquals(10, runBlocking { store.fetchSettings() }.appRatingData.timesLocked)
        assertTrue(driver.screenText().toString(), "Feedback headline new" in driver.screenText())
    }
}
