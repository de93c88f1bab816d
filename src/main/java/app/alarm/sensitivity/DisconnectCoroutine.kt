/*
 * Handles a lock disconnect. When wasConnected is true, it plays the disconnect sound, runs the
 * vibration block with the DISCONNECTED state on Dispatchers.Main.immediate, and records the time.
 * In every case, it shows the transient message and cancels the too-far-away notification for this
 * lock.
 */
package app.alarm.sensitivity

import app.notifications.TooFarAwayError
import com.bravenex.ralsarix.manager.ConnectivityState
import com.bravenex.ralsarix.manager.Sound
import com.bravenex.ralsarix.manager.VibrateOnRingerCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DeviceSyncController.disconnect(wasConnected: Boolean) {
    if (wasConnected) {
        soundManager.playSoundSuspend(Sound.DISCONNECTED)
        val vibrationManager = vibrationManager
        // withContext suspends until the vibration block returns, so lastSyncTimeMillis is stamped
        // only after it finishes.
        withContext(
            Dispatchers.Main.immediate,
            VibrateOnRingerCoroutine(
                false, vibrationManager, ConnectivityState.DISCONNECTED, null
            ) as suspend CoroutineScope.() -> Unit
        )
        lastSyncTimeMillis = System.currentTimeMillis()
    }
    transientMessageManager.show(getTransientMessage())
    appNotificationManager.cancelNotifications(TooFarAwayError(getLockId()))
}
