package com.bravenex.ralsarix.notifications

import Bd.A_2
import app.settings.i
import com.google.firebase.messaging.RemoteMessage
import format.Formatters
import me.b_2
import app.notifications.NotificationHelper as AppNotificationManager
import app.notifications.FirebaseNotificationServiceBase as BaseMessagingService
import notifier.NewTokenJob
import app.notifications.BackendServiceType as NotificationType
import app.core3.e_2

class FirebaseNotificationService : BaseMessagingService() {

    lateinit var messagingHandler: i
    lateinit var remoteNotification: e_2
    lateinit var appNotificationManager: AppNotificationManager

    companion object {
        const val NONE = 0
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val logger = b_2.a
        // Title and body are logged before the checks below, so messages dropped there still reach
        // the log.
        val title = message.notification?.title as String?
        val body = message.notification?.body as String?
        val data = message.data.toList().joinToString(transform = Formatters(8))
        logger.a("Got new notification\ntitle:$title\nmessage:$body\ndata:$data")

        // Only notifications carrying both a title and a body are shown
        val notificationTitle = message.notification?.title as String? ?: return
        val notificationBody = message.notification?.body as String? ?: return
        // Messages without a type fall back to bridge_notifications.
        val type = message.notification?.channelId as String? ?: "bridge_notifications"
        appNotificationManager.showNotification(
            notificationTitle,
            notificationBody,
            NotificationType(type),
            null
        )
    }

    /**
     * Each new token is logged, then handed to NewTokenJob with this service.
     */
    override fun onNewToken(token: String) {
        b_2.a.a("FCM token $token")
        A_2.B(
            F3.g_2.s,
            null,
            NewTokenJob(this, token, null),
            3
        )
    }
}
