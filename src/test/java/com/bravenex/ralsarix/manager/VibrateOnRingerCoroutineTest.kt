/*
 * Tests when VibrateOnRingerCoroutine makes VibrationController vibrate: by ringer mode, by the
 * connection channel's importance on a disconnect, and by the force flag. The controller's
 * SoundSettings reads the same AudioManager and NotificationManager the tests change. The shadow
 * Vibrator reports whether a vibration is running and how long it is.
 */
package com.bravenex.ralsarix.manager

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioManager
import android.os.Vibrator
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VibrateOnRingerCoroutineTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val controller = VibrationController(app, SoundSettings(audio, app, notifications))

    /**
     * The coroutine is cast to a suspend lambda over CoroutineScope and run under runBlocking, so
     * each run ends before the vibrator is checked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun run(force: Boolean, state: ConnectivityState) = runBlocking {
        (VibrateOnRingerCoroutine(force, controller, state, null) as suspend CoroutineScope.() -> Unit)(this)
    }

    /**
     * Fetched anew for every check. It reports isVibrating and the vibration length in
     * milliseconds.
     */
    private fun vibrator() = shadowOf(app.getSystemService(Vibrator::class.java))

    @Test
    fun ringerModeDecidesTheVibration() {
        audio.ringerMode = AudioManager.RINGER_MODE_SILENT
        run(false, ConnectivityState.FORM_FACTOR_STARTED)
        // With a silent ringer, FORM_FACTOR_STARTED starts no vibration.
        assertFalse(vibrator().isVibrating)

        audio.ringerMode = AudioManager.RINGER_MODE_NORMAL
        run(false, ConnectivityState.FORM_FACTOR_STARTED)
        assertTrue(vibrator().isVibrating)
        // With a normal ringer, the same state gives a 600 ms vibration.
        assertEquals(600L, vibrator().milliseconds)
    }

    @Test
    fun disconnectVibratesOnlyWithAnAudibleConnectionChannel() {
        audio.ringerMode = AudioManager.RINGER_MODE_NORMAL
        // With the connection channel at IMPORTANCE_LOW, a disconnect does not vibrate even though
        // the ringer is normal.
        notifications.createNotificationChannel(NotificationChannel("connection_notifications", "c", NotificationManager.IMPORTANCE_LOW))
        run(false, ConnectivityState.DISCONNECTED)
        assertFalse(vibrator().isVibrating)

        // forcing skips the ringer and channel checks
        run(true, ConnectivityState.DISCONNECTED)
        assertTrue(vibrator().isVibrating)
    }
}
