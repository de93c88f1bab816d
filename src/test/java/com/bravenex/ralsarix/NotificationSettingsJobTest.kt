package com.bravenex.ralsarix

import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import com.bravenex.ralsarix.app.App
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The notification settings, as `notification-settings-steps.txt` goes it: the app's notification settings
 * (the keyless banner closed: stored in the app settings), then the bridge-linked Cylinder's notification settings,
 * where the Alarm's switch is saved at the backend.
 */
@RunWith(AppRunner::class)
@Config(sdk = [35], application = com.bravenex.ralsarix.app.App::class)
class NotificationSettingsJobTest {
    @Test
    fun bannerClosedLocallyAndAlarmSwitchedOnAtTheBackend() {
        AppRun().follow(File("src/test/resources/notification-settings-steps.txt").readLines())
        val settings = (ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponent).settingsRepository.get()
        assertEquals(false, runBlocking { settings.fetchSettings() }.showKeylessInAppBanner)
        val cylinder = backend.BackendServer.running!!.devices.single { it["serial"] == device.StandInCylinder.SERIAL }
        assertEquals(listOf("2"), cylinder["enabledPushNotifications"])
    }
}
