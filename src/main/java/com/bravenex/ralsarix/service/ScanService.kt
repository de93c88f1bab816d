/*
 * Runs as a foreground service that shows a tapable scanning notification while it lives and
 * records in a companion flag whether it is running. onStartCommand promotes the service to the
 * foreground with a notification from buildNotification; if the platform rejects that with
 * IllegalStateException, the service logs the error, reports it to Crashlytics and stops itself.
 * The Hilt component is created lazily and only once per instance, guarded by a lock.
 */
package com.bravenex.ralsarix.service

import androidx.core.app.NotificationCompat.BigTextStyle
import androidx.core.app.ServiceCompat
import androidx.core.app.NotificationCompat.Builder

import dagger.hilt.internal.GeneratedComponentManager

import androidx.compose.ui.graphics.toArgb

import dagger.hilt.android.internal.managers.ServiceComponentManager as ServiceComponentProvider

import app.notifications.ForegroundServiceType

import app.di.ServiceComponentFactory as ServiceComponent

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder

import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.activity.ComposeMainActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics

import timber.log.Timber

import ui.theme.ColorPalette

import app.log.coroutine.DelegatingLogTree

class ScanService : Service(), GeneratedComponentManager<Any> {

    companion object {
        /**
         * Set to true only after startForeground succeeds and cleared in onDestroy, so other code
         * can check whether the service is active.
         */
        var running = false
    }

    /**
     * Volatile, so the unlocked first read in generatedComponent sees a manager that another
     * thread has published.
     */
    @Volatile
    private var componentManager: ServiceComponentProvider? = null
    private val componentLock = Any()

    private var initialized: Boolean = false

    override fun generatedComponent(): Any {
        // Double-checked locking: the second null check inside the lock keeps two racing threads
        // from each creating a manager.
        return (componentManager ?: synchronized(componentLock) {
            componentManager ?: ServiceComponentProvider(this).also { componentManager = it }
        }).generatedComponent()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        // The flag limits component setup to the first onCreate of this instance, and it runs
        // before super.onCreate.
        if (!initialized) {
            initialized = true
            val component = generatedComponent() as ServiceComponent
        }
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            val notificationId = ForegroundServiceType.FOREGROUND_SERVICE.notificationId
            val notification = buildNotification()
            val sdkInt = Build.VERSION.SDK_INT
            // On API 29 and above the service declares the connected-device foreground type; below
            // that it passes 0, and the oldest path uses the two-argument startForeground.
            val serviceType =
                if (sdkInt >= Build.VERSION_CODES.Q) ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE else 0
            if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ServiceCompat.startForeground(this, notificationId, notification, serviceType)
            } else if (sdkInt >= Build.VERSION_CODES.Q) {
                ServiceCompat.startForeground(this, notificationId, notification, serviceType)
            } else {
                startForeground(notificationId, notification)
            }
            // Not reached when startForeground throws, so the flag stays false for a service that
            // failed to start.
            running = true
        } catch (e: IllegalStateException) {
            val logTree = Timber.Forest
            logTree.tag("ScanService")
            logTree.e(e, "Failed to start foreground from service")
            stopSelf()

            // Report to Crashlytics
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // START_NOT_STICKY tells the system not to recreate the service after killing it unless a
        // new start request arrives.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        running = false
    }

    private fun buildNotification(): Notification {
        val intent = Intent(
            applicationContext, ComposeMainActivity::class.java
        )
        // The PendingIntent opens ComposeMainActivity when tapped; FLAG_IMMUTABLE stops others
        // from changing it, and FLAG_UPDATE_CURRENT updates any existing PendingIntent with the
        // same request code.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            100,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val text = applicationContext.getString(R.string.scanning_in_service)
        val builder = Builder(
            applicationContext, "keyless_notifications"
        )
            // play sound and vibration only when the notification is first shown
            .setOnlyAlertOnce(true)

            .setContentIntent(pendingIntent)
            .setContentTitle(text)
            .setSmallIcon(R.drawable.ic_scan_24dp)
            .setColor(ColorPalette.Turquoise50.toArgb())
            .setPriority(0)

        // BigTextStyle shows the same scanning text in full when the notification is expanded.
        builder.setStyle(BigTextStyle().bigText(text))

        return builder.build()
    }
}
