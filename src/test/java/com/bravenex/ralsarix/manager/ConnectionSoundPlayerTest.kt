/*
 * Tests that ConnectionSoundPlayer plays a sound through its MediaPlayer, holds a second sound
 * until the first completes, and plays nothing when the ringer is silent. Robolectric's
 * ShadowMediaPlayer reports each data source it is asked about into played, so its size counts the
 * sounds that reached the player. Every test drives playback through PlayAndDismissCoroutine, run
 * to the end under runBlocking.
 */
package com.bravenex.ralsarix.manager

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioManager
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State

@RunWith(RobolectricTestRunner::class)
class ConnectionSoundPlayerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Receives the string form of each data source the shadow player is asked about.
     */
    private val played = mutableListOf<String>()
    /**
     * SoundSettings gets the same AudioManager and NotificationManager that the tests change, so
     * the ringer mode and channel set in setUp apply to this player.
     */
    private val player = ConnectionSoundPlayer(app, SoundSettings(audio, app, notifications))

    @Before
    fun setUp() {
        // Must be set before any playback. It gives every source a 1000 ms duration and no
        // preparation delay, and records the source.
        ShadowMediaPlayer.setMediaInfoProvider { played += it.toString(); ShadowMediaPlayer.MediaInfo(1000, 0) }
        audio.ringerMode = AudioManager.RINGER_MODE_NORMAL
        // Creates a channel with this id at default importance before any sound is played.
        notifications.createNotificationChannel(NotificationChannel("connection_notifications", "c", NotificationManager.IMPORTANCE_DEFAULT))
    }

    /**
     * The coroutine is cast to a suspend lambda over CoroutineScope and invoked with the
     * runBlocking scope, so play returns only after its body has finished.
     */
    @Suppress("UNCHECKED_CAST")
    private fun play(sound: Sound) = runBlocking {
        (PlayAndDismissCoroutine(player, sound, null) as suspend CoroutineScope.() -> Unit)(this)
    }

    @Test
    fun soundIsPlayedAndAWaitingOneFollowsOnCompletion() {
        play(Sound.LOCK_ADDED)
        val shadow = shadowOf(player.mediaPlayer)
        assertEquals(State.STARTED, shadow.state)
        assertEquals(1, played.size)

        // a second sound while one plays waits for the completion listener
        play(Sound.DISCONNECTED)
        // Still one, so the second source has not been asked for yet.
        assertEquals(1, played.size)
        // Firing completion lets the waiting sound start. The player is STARTED again, and played
        // grows to two different sources.
        shadow.invokeCompletionListener()
        assertEquals(State.STARTED, shadow.state)
        assertEquals(2, played.size)
        assertTrue(played[0] != played[1])
    }

    @Test
    fun silentRingerPlaysNothing() {
        audio.ringerMode = AudioManager.RINGER_MODE_SILENT
        play(Sound.LOCK_ADDED)
        // IDLE means the player was never given a source.
        assertEquals(State.IDLE, shadowOf(player.mediaPlayer).state)
        assertTrue(played.isEmpty())
    }
}
