/*
 * Plays short connection sounds from raw resources and the phone's looping alarm tone, both on one
 * shared MediaPlayer. Before a connection sound plays, SoundSettings is checked for
 * do-not-disturb, ringer mode and the connection channel, while the alarm skips those checks. A
 * connection sound requested while the player is busy is not started but handed to a completion
 * listener. MediaPlayer errors are logged, not rethrown.
 */
package com.bravenex.ralsarix.manager

import android.app.Application
import android.app.NotificationManager
import android.media.AudioManager
import android.media.MediaPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class ConnectionSoundPlayer(
    private val application: Application,
    private val doNotDisturbManager: SoundSettings
) {

    /**
     * This is the only player, so only one sound plays at a time. Each new source needs a reset
     * first, because setDataSource works only on an idle player.
     */
    @JvmField val mediaPlayer = MediaPlayer()

    /**
     * While this is false, playSound and startAlarmSound return at once, but stopAlarmSound still
     * ends a running alarm.
     */
    var enabled = true

    suspend fun playSoundSuspend(sound: Sound) {
        // Main.immediate runs playSound on the main thread and skips the redispatch when the
        // caller is already there.
        withContext(Dispatchers.Main.immediate) {
            playSound(sound)
        }
    }

    fun playSound(sound: Sound) {
        if (!enabled) return

        with(doNotDisturbManager) {
            // All three must hold: the interruption filter is ALL, the ringer mode is normal, and,
            // for DISCONNECTED only, the connection channel is audible.
            if (notificationManager.currentInterruptionFilter == NotificationManager.INTERRUPTION_FILTER_ALL
                && audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL
                && (sound != Sound.DISCONNECTED || hasAudibleConnectionChannel())
            ) {
                try {
                    // A playing sound is never cut off. Only an idle player is reset and loaded,
                    // and otherwise the else branch hands the sound to SoundCompletionListener.
                    if (!mediaPlayer.isPlaying) {
                        mediaPlayer.reset()
                        val assetFileDescriptor =
                            application.resources.openRawResourceFd(sound.resId)
                        if (assetFileDescriptor != null) {
                            try {
                                with(mediaPlayer) {
                                    setDataSource(
                                        assetFileDescriptor.fileDescriptor,
                                        assetFileDescriptor.startOffset,
                                        assetFileDescriptor.declaredLength
                                    )
                                    prepare()
                                    start()
                                }
                            } catch (e: Exception) {
                                Timber.e(e, "Media player failed to play sound")
                            } finally {
                                // setDataSource does not need the descriptor after it returns, so
                                // it is closed whether or not prepare and start succeed.
                                assetFileDescriptor.close()
                            }
                        }
                    } else {
                        mediaPlayer.setOnCompletionListener(SoundCompletionListener(this@ConnectionSoundPlayer, sound))
                    }
                } catch (e: Exception) {
                    Timber.e(e, "Media player failed to play sound")
                }
            }
        }
    }

    /**
     * The alarm of a lock (DeviceSyncController, while the lock reports an active alarm): the phone's
     * alarm tone, looping on the shared player until [stopAlarmSound]. Nothing plays while disabled
     * or when the phone has no alarm tone.
     */
    fun startAlarmSound() {
        if (!enabled) return
        val uri = android.media.RingtoneManager.getDefaultUri(android.media.RingtoneManager.TYPE_ALARM) ?: return
        try {
            with(mediaPlayer) {
                reset()
                setAudioAttributes(
                    android.media.AudioAttributes.Builder().setUsage(android.media.AudioAttributes.USAGE_ALARM).build()
                )
                setDataSource(application, uri)
                // Looping marks the player as holding the alarm, which is the flag stopAlarmSound
                // checks before touching it.
                isLooping = true
                prepare()
                start()
            }
        } catch (e: Exception) {
            Timber.e(e, "Media player failed to play the alarm sound")
        }
    }

    /** Ends the alarm tone of [startAlarmSound]; a connection sound that is playing is left alone. */
    fun stopAlarmSound() {
        if (!mediaPlayer.isLooping) return
        try {
            mediaPlayer.isLooping = false
            if (mediaPlayer.isPlaying) mediaPlayer.stop()
            // The reset puts the player back to idle so the next playSound can load its resource.
            mediaPlayer.reset()
        } catch (e: Exception) {
            Timber.e(e, "Media player failed to stop the alarm sound")
        }
    }
}
