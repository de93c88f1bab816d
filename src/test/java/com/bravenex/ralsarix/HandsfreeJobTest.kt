package com.bravenex.ralsarix

import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import com.bravenex.ralsarix.service.ScanService
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The Cylinder's handsfree, as `handsfree-steps.txt` goes it: the calibration stores the handsfree window, the
 * handsfree settings switch keyless opening and the permanent service on, and the scan service runs with its
 * notification.
 */
@RunWith(AppRunner::class)
@Config(sdk = [35], application = com.bravenex.ralsarix.app.App::class)
class HandsfreeJobTest {
    @Test
    fun handsfreeSettingsStartTheScanService() {
        AppRun().follow(File("src/test/resources/handsfree-steps.txt").readLines())
        val manager = ApplicationProvider.getApplicationContext<android.content.Context>().getSystemService(NotificationManager::class.java)
        assertTrue(ScanService.running)
        assertTrue(shadowOf(manager).allNotifications.any { it.channelId == "keyless_notifications" })
    }
}
