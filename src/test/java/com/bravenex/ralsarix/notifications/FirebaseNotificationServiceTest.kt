/*
 * Tests that FirebaseNotificationService shows a notification message on the bridge channel with
 * its title and body, and shows nothing for a data-only message. The service is built by
 * Robolectric and given the notification helper of an AppComponent made around the test
 * application. It is then fed RemoteMessage objects built from bundles.
 */
package com.bravenex.ralsarix.notifications

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.internal.modules.ApplicationContextModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Push: the manifest's messaging service, with the notification helper of the app's component, shows a notification message. */
@RunWith(RobolectricTestRunner::class)
class FirebaseNotificationServiceTest {

    /**
     * Puts each pair into a Bundle as a string and wraps the Bundle in a RemoteMessage.
     */
    private fun message(vararg pairs: Pair<String, String>) = RemoteMessage(Bundle().apply { pairs.forEach { putString(it.first, it.second) } })

    @Test
    fun aNotificationWithTitleAndBodyIsShownOnTheBridgeChannelAndADataMessageIsNot() {
        // The service logs each message; a tree that an earlier App test planted (it reports to Crashlytics) goes.
        timber.log.Timber.uprootAll()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val service = Robolectric.buildService(FirebaseNotificationService::class.java).get()
        // get() returns the service without running onCreate, so the helper is assigned directly.
        service.appNotificationManager = AppComponent(ApplicationContextModule(app)).notificationHelper.get()
        // The first message holds only a data key. The second carries its title and body under
        // gcm.n. keys.
        service.onMessageReceived(message("lockId" to "lock-1"))
        service.onMessageReceived(message("gcm.n.e" to "1", "gcm.n.title" to "Bridge", "gcm.n.body" to "The bridge is online"))
        // Runs anything the service queued on the main looper before the posted notifications are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val manager = app.getSystemService(NotificationManager::class.java)
        val shown = shadowOf(manager).allNotifications.map {
            Triple(it.channelId, it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString(), it.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString())
        }
        // A single entry shows that the data-only message posted nothing.
        assertEquals(listOf(Triple("bridge_notifications", "Bridge", "The bridge is online")), shown)
    }
}
