/*
 * Receives push messages and token refreshes. Each message is logged at debug level, and only
 * messages with both a title and a body are passed to the notification helper under their channel.
 * A new token starts NewTokenJob on the app-wide coroutine scope.
 */
package com.bravenex.ralsarix.notifications

import app.di.AppCoroutineScope
import app.settings.SettingsRepository
import com.google.firebase.messaging.RemoteMessage
import format.Formatters
import timber.log.Timber
import kotlinx.coroutines.launch
import app.notifications.NotificationHelper as AppNotificationManager
import app.notifications.FirebaseNotificationServiceBase as BaseMessagingService
import notifier.NewTokenJob
import app.notifications.BackendServiceType as NotificationType
import app.core3.AppTaskHandler

class FirebaseNotificationService : BaseMessagingService() {

    lateinit var messagingHandler: SettingsRepository
    lateinit var remoteNotification: AppTaskHandler
    // The settings and the account info use case, under the names the push jobs read them by.
    val appSettingsStore: SettingsRepository get() = messagingHandler
    val updateMinorAccountInfoUseCase: AppTaskHandler get() = remoteNotification
    /**
     * Must be set before a message arrives; a lateinit read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appNotificationManager: AppNotificationManager

    companion object {
        const val NONE = 0
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val logger = Timber.Forest
        val title = message.notification?.title as String?
        val body = message.notification?.body as String?
        val data = message.data.toList().joinToString(transform = Formatters(8))
        logger.d("Got new notification\ntitle:$title\nmessage:$body\ndata:$data")

        // Only notifications carrying both a title and a body are shown
        val notificationTitle = message.notification?.title as String? ?: return
        val notificationBody = message.notification?.body as String? ?: return
        // Messages without a channel id fall back to "bridge_notifications", which becomes the
        // NotificationType.
        val type = message.notification?.channelId as String? ?: "bridge_notifications"
        appNotificationManager.showNotification(
            notificationTitle,
            notificationBody,
            NotificationType(type),
            null
        )
    }

    override fun onNewToken(token: String) {
        Timber.Forest.d("FCM token $token")
        // The job gets the service itself and the token, and it runs on
        // AppCoroutineScope.INSTANCE; onNewToken returns without waiting for it.
        AppCoroutineScope.INSTANCE.launch(
            block = NewTokenJob(this, token, null),
        )
    }
}
