package com.bravenex.ralsarix

import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The low battery, as `battery-steps.txt` goes it: the padlock paired and connected, its details'
 * battery row and page, then the app in the background while the lock's battery falls to 10 % and the lock pushes its
 * status update: the app posts its low-battery notification for that lock.
 */
@RunWith(AppRunner::class)
@Config(sdk = [35], application = com.bravenex.ralsarix.app.App::class)
class BatteryJobTest {
    @Test
    fun aFallingBatteryInTheBackgroundIsNotified() {
        AppRun().follow(File("src/test/resources/battery-steps.txt").readLines())
        val posted = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(listOf(Triple("error_notifications", "Low battery title", "Share device default user name Erika Smartx 6000a")),
            posted.map { Triple(it.channelId, it.extras.getCharSequence("android.title").toString(), it.extras.getCharSequence("android.text").toString()) })
    }
}
