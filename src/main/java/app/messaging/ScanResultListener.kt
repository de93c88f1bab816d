package app.messaging

import com.bravenex.ralsarix.dto.AccessPoint

/** Receives the access points of one Wi-Fi scan (EventReceiver kind 2 hands them on once). */
fun interface ScanResultListener {
    fun onResults(results: List<AccessPoint>)
}
