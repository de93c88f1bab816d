/*
 * Scans for Wi-Fi networks and turns the results into AccessPoint entries, strongest first and one
 * per network name. scanAccessPoints suspends, registers a receiver for the scan-results broadcast
 * and starts a scan. When the scan is refused, it unregisters the receiver and returns the cached
 * results at once.
 */
package com.bravenex.ralsarix.manager

import android.content.Context
import android.content.IntentFilter
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import com.bravenex.ralsarix.dto.AccessPoint
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import app.messaging.EventReceiver
import app.messaging.ScanResultListener
import kotlin.coroutines.resume

class WifiScanner(private val context: Context, internal val wifiManager: WifiManager) {

    internal companion object {
        /**
         * The results are sorted by name, then stably by strength descending, and distinctBy keeps
         * the first, strongest entry per SSID. For example, Home 80, Home 40 and Cafe 80 give Cafe
         * 80 and Home 80.
         */
        fun toAccessPoints(
            scanResults: List<ScanResult>
        ) = scanResults.map {
            val capabilities = it.capabilities
            AccessPoint(
                ssid = with(it) {
                    @Suppress("DEPRECATION")
                    if (SDK_INT >= TIRAMISU) {
                        // The string form of wifiSsid can be quoted, so the quotes are trimmed,
                        // and a null SSID becomes an empty name that the final filter drops.
                        wifiSsid?.toString()?.trim('"') ?: ""
                    } else {
                        SSID
                    }
                },
                isPasswordProtected = capabilities.contains("WEP") || capabilities.contains("WPA2") || capabilities.contains("WPA"),
                strength = WifiManager.calculateSignalLevel(it.level, 100)
            )
        }.sortedBy {
            it.ssid
        }.sortedByDescending {
            it.strength
        }.distinctBy {
            it.ssid
        }.filter {
                ap -> ap.ssid.isNotBlank()
        }
    }

    /** The context the scan receiver is registered on (MultiCallback kind 3 unregisters it there). */
    fun getContext(): Context = context

    suspend fun scanAccessPoints(): List<AccessPoint> = suspendCancellableCoroutine {
        // The continuation is resumed only while active, so a result that arrives after
        // cancellation or after the fallback resume is ignored.
        val receiver = EventReceiver(ScanResultListener { list -> if (it.isActive) it.resume(list) }, this)
        it.invokeOnCancellation { _ ->
            context.unregisterReceiver(receiver)
        }
        context.registerReceiver(receiver, IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
        // startScan returns false when the system does not start a scan, and then the last cached
        // results are returned.
        if (!wifiManager.startScan()) {
            Timber.tag("AppWifiManager")
            Timber.d("Failed to start wifi scan, returning old results")
            context.unregisterReceiver(receiver)
            it.resume(
                toAccessPoints(
                    wifiManager.scanResults
                )
            )
        } else {
            // The coroutine stays suspended until the EventReceiver resumes it.
            Timber.tag("AppWifiManager")
            Timber.d("Successfully started wifi scan, waiting for results")
        }
    }

}
