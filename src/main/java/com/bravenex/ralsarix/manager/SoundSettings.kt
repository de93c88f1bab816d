/*
 * Holds the system audio and notification managers that ConnectionSoundPlayer checks before a
 * connection sound, and tells whether the connection channel makes a sound.
 */
package com.bravenex.ralsarix.manager

import android.app.Application
import android.app.NotificationManager
import android.media.AudioManager

class SoundSettings(
    val audioManager: AudioManager,
    application: Application,
    val notificationManager: NotificationManager
) {

    fun hasAudibleConnectionChannel(): Boolean {
        with(notificationManager.getNotificationChannel("connection_notifications")) {
            // Importance none, min or low is silent whatever sound is set, and a higher importance
            // counts only when the channel has a sound.
            return when (importance) {
                NotificationManager.IMPORTANCE_NONE,
                NotificationManager.IMPORTANCE_MIN,
                NotificationManager.IMPORTANCE_LOW -> {
                    false
                }

                else -> {
                    sound != null
                }
            }
        }
    }

}
