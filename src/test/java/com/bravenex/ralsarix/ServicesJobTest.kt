package com.bravenex.ralsarix

import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app's services, as `services-steps.txt` goes it: two push messages posted as notifications on their channels, the
 * watch's requests, the password saved at the log-in and offered at the next one, which signs the user in with it;
 * the alarm screen opened from a tapped push and dismissed back to home.
 */
@RunWith(AppRunner::class)
@Config(sdk = [35], application = com.bravenex.ralsarix.app.App::class)
class ServicesJobTest {
    @Test
    fun pushesArePostedAndTheSavedPasswordSignsIn() {
        val driver = AppRun().follow(File("src/test/resources/services-steps.txt").readLines())
        val posted = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(NotificationManager::class.java)).allNotifications
        // The shadow keeps the posted notifications in a map, so their order is not the order of posting.
        assertEquals(setOf("bridge_notifications" to "The bridge is online", "alarm_notifications" to "Alarm at the front door"),
            posted.map { it.channelId to it.extras.getCharSequence("android.text").toString() }.toSet())
        assertEquals("Secret-2026!", credentials.ShadowCredentialManager.saved.single().getString("androidx.credentials.BUNDLE_KEY_PASSWORD"))
        assertTrue(driver.screenText().toString(), "Hour text, Erika" in driver.screenText())
    }
}
