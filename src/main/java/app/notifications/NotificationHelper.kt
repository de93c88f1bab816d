/*
 * Builds Android notifications and posts them through a single queue. On construction it registers
 * the app's notification channels and starts a main-thread collector that posts each queued
 * notification and then waits 1.5 seconds. showNotification, and the two senders that call it,
 * pick a channel and sound from the ServiceType, build the notification and queue it.
 * cancelNotifications removes notifications that are already shown, matching them by tag. The tag
 * and id of each post come from the type's digest and notificationId.
 */
package app.notifications

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.AudioAttributes
import androidx.compose.ui.graphics.toArgb
import androidx.core.app.NotificationCompat
import androidx.core.net.toUri
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.activity.ComposeMainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ui.theme.ColorPalette

class NotificationHelper(
    val application: Application,
    private val notificationManager: NotificationManager,
) {

    /**
     * Queue between showNotification and the collector started in init. A flow with no replay
     * loses values emitted while nothing collects, so posts made before that collector subscribes
     * never appear. Up to 10 values wait behind the one being posted, and a further value drops
     * the oldest waiting one. For example, if 12 arrive during one pause, the first 2 are lost.
     * Because of this, tryEmit never blocks the caller.
     */
    private val notificationEvents = MutableSharedFlow<AppNotification>(
        extraBufferCapacity = 10,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * When false, showNotification returns before building anything, so nothing is queued.
     * Notifications already shown stay, and cancelNotifications still works.
     */
    var enabled = true

    companion object {

        /**
         * Channel ids registered in init. The first four are also compared with
         * BackendServiceType.backendName in showNotification.
         */
        const val CONNECTION_CHANNEL_ID = "connection_notifications"
        const val ERROR_CHANNEL_ID = "error_notifications"
        const val ALARM_CHANNEL_ID = "alarm_notifications"
        const val KEYLESS_CHANNEL_ID = "keyless_notifications"
        const val SUPPORT_CHANNEL_ID = "support_notifications"
        const val BRIDGE_CHANNEL_ID = "bridge_notifications"
    }

    /** The application, as the notification senders read their strings from it (context.getString). */
    val context: Application get() = application

    /** Tells that the connection to a lock of [product] was lost (error channel, one per product). */
    fun sendDisconnectionNotification(product: com.bravenex.xlockprotocol.dto.XLProduct) = showNotification(
        null,
        application.getString(R.string.disconnected),
        ServiceTypeK("DISCONNECTED_$product", product.hashCode()),
        null,
    )

    /** Tells, while the app is in the background, that the lock [lockName]'s battery is low (error channel, one per lock). */
    fun showLowBatteryNotification(lockId: com.bravenex.ralsarix.core.database.LockId, lockName: String) = showNotification(
        application.getString(R.string.low_battery_title),
        lockName,
        ServiceTypeK("LOW_BATTERY_$lockId", lockId.value.hashCode() + 6),
        null,
    )

    /**
     * Cancels every notification of this app still on screen whose tag equals the digest of any
     * given type, using the tag and id it was posted with. Notifications still waiting in the
     * queue are not affected and are posted later. Passing no types cancels nothing.
     */
    fun cancelNotifications(vararg serviceType: ServiceType) {
        notificationManager.activeNotifications
            .filter { it.tag in serviceType.map { it.digest } }
            .forEach { notificationManager.cancel(it.tag, it.id) }
    }

    fun showNotification(
        title: String?,
        message: String,
        type: ServiceType,
        pendingIntent: PendingIntent?,
    ) {
        if (!enabled) return
        val context = application

        // Without an intent from the caller, a tap opens ComposeMainActivity. Every default intent
        // uses request code 300 and the same Intent, so they all resolve to one PendingIntent,
        // which FLAG_UPDATE_CURRENT updates in place.
        val intent = pendingIntent ?: PendingIntent.getActivity(
            context, 300, Intent(context, ComposeMainActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Branches are tried in order, so ServiceTypeJ and ServiceTypeK are matched before the
        // later ones. Only ServiceTypeJ gets a sound. A type that matches no branch throws
        // IllegalStateException here, before anything is queued.
        val soundRes: Int?
        val channelId = when (type) {
            is ServiceTypeJ -> {
                soundRes = R.raw.lock_opened
                CONNECTION_CHANNEL_ID
            }

            is ServiceTypeK -> {
                soundRes = null
                ERROR_CHANNEL_ID
            }

            // FOREGROUND_SERVICE and MONITORING_MODE match by equality, while TooFarAwayError
            // matches by type.
            ForegroundServiceType.FOREGROUND_SERVICE,
            is TooFarAwayError,
            MonitoringServiceType.MONITORING_MODE,
            -> {
                soundRes = null
                KEYLESS_CHANNEL_ID
            }

            is BackendServiceType -> {
                soundRes = null
                // A name equal to the error, alarm, keyless or connection channel id goes to the
                // alarm channel. Any other name, including the support channel id, goes to the
                // bridge channel. For example, "keyless_notifications" gives ALARM_CHANNEL_ID and
                // "support_notifications" gives BRIDGE_CHANNEL_ID.
                when (type.backendName) {
                    ERROR_CHANNEL_ID,
                    ALARM_CHANNEL_ID,
                    KEYLESS_CHANNEL_ID,
                    CONNECTION_CHANNEL_ID,
                    -> ALARM_CHANNEL_ID

                    else -> BRIDGE_CHANNEL_ID
                }
            }

            is ServiceTypeH -> {
                soundRes = null
                ALARM_CHANNEL_ID
            }
            else -> error("Unknown service type: $type")
        }

        // Priority, defaults, sound and vibration set here only take effect where channels don't
        // exist. On devices with channels, the chosen channel's importance, sound and vibration
        // apply instead. Auto-cancel removes the notification when it is tapped.
        val builder = NotificationCompat.Builder(context, channelId)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setAutoCancel(true)
            .setContentIntent(intent)
            .setSmallIcon(R.drawable.abus_ralsarix_logo)
            .setDefaults(Notification.DEFAULT_ALL)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setColor(ColorPalette.Branding.Primary.toArgb())
            .setSound(if (soundRes == null) null else "android.resource://${context.packageName}/$soundRes".toUri())
            .setVibrate(longArrayOf(0L, 600L))
        val notification = builder.build()
        // This only queues the notification, and the collector posts it later on the main thread.
        // The method therefore returns before the notification is shown and cannot tell whether it
        // was dropped.
        notificationEvents.tryEmit(
            AppNotification(
                type.digest,
                type.notificationId,
                notification,
            ),
        )
    }

    init {
        // Marks the connection channel's custom sound as a notification sound.
        val soundAttr =
            AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
        val error =
            NotificationChannel(
                ERROR_CHANNEL_ID,
                application.getString(R.string.text_notification_channel_error),
                NotificationManager.IMPORTANCE_HIGH,
            ).apply {
                description = application.getString(R.string.text_notification_channel_error_description)
                enableLights(true)
                enableVibration(true)
            }
        val support =
            NotificationChannel(SUPPORT_CHANNEL_ID, application.getString(R.string.support), NotificationManager.IMPORTANCE_DEFAULT).apply {
                description = application.getString(R.string.text_notification_channel_support_description)
                enableLights(true)
                enableVibration(true)
            }
        val alarm =
            NotificationChannel(
                ALARM_CHANNEL_ID,
                application.getString(R.string.text_notification_channel_alarm),
                NotificationManager.IMPORTANCE_HIGH,
            ).apply {
                description = application.getString(R.string.text_notification_channel_alarm_description)
                enableLights(true)
                enableVibration(true)
            }
        // With IMPORTANCE_NONE, posts to this channel are not shown unless the user raises the
        // channel's importance.
        val connection =
            NotificationChannel(
                CONNECTION_CHANNEL_ID,
                application.getString(R.string.text_notification_channel_connection_status),
                NotificationManager.IMPORTANCE_NONE,
            ).apply {
                description = application.getString(R.string.text_notification_channel_connection_description)
                enableLights(false)
                enableVibration(false)
                this.setSound(
                    "android.resource://${application.packageName}/${R.raw.lock_opened}".toUri(),
                    soundAttr,
                )
            }
        val keyless =
            NotificationChannel(
                KEYLESS_CHANNEL_ID,
                application.getString(R.string.text_notification_channel_keyless),
                NotificationManager.IMPORTANCE_HIGH,
            ).apply {
                description = application.getString(R.string.text_notification_channel_keyless_description)
                enableLights(true)
                enableVibration(true)
            }
        val bridge =
            NotificationChannel(
                BRIDGE_CHANNEL_ID,
                application.getString(R.string.text_notification_channel_bridge),
                NotificationManager.IMPORTANCE_HIGH,
            ).apply {
                description = application.getString(R.string.text_notification_channel_bridge_description)
                enableLights(true)
                enableVibration(true)
            }
        // Once a channel exists, only its name and description can change. Edits above to
        // importance, sound or vibration therefore reach only new installs or recreated channels.
        // The three deletions remove channels under those ids before the current set is created.
        notificationManager.apply {
            deleteNotificationChannel("channel-02")
            deleteNotificationChannel("channel-03")
            deleteNotificationChannel("lock_open_notifications")
            createNotificationChannel(error)
            createNotificationChannel(alarm)
            createNotificationChannel(connection)
            createNotificationChannel(keyless)
            createNotificationChannel(support)
            createNotificationChannel(bridge)
        }
        // Posts queued notifications one at a time, pausing between them
        notificationEvents.onEach { appNotification ->
            notificationManager.notify(
                appNotification.tag,
                appNotification.id,
                appNotification.notification,
            )
            // Spaces posts at least 1.5 seconds apart. Nothing cancels this scope, so the
            // collector runs for as long as the process does, calling notify on the main thread.
            delay(1500)
        }.launchIn(CoroutineScope(Dispatchers.Main.immediate + SupervisorJob()))
    }

}
