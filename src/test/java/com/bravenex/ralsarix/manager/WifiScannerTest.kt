/*
 * Tests WifiScanner.scanAccessPoints in two cases. When a scan runs, it returns the networks from
 * the results broadcast. When starting a scan fails, it returns the cached results with one entry
 * per name and blank names left out. The shadow WifiManager supplies the ScanResults built by
 * result. In these cases a WPA2 capability string gives isPasswordProtected true, and "[ESS]"
 * alone gives false.
 */
package com.bravenex.ralsarix.manager

import android.app.Application
import android.content.Context
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.net.wifi.WifiSsid
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WifiScannerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
    private val scanner = WifiScanner(app, wifi)

    /**
     * Builds a ScanResult from a name taken as raw bytes, a capability string and a signal level.
     */
    private fun result(ssid: String, capabilities: String, level: Int) = ScanResult().apply {
        wifiSsid = WifiSsid.fromBytes(ssid.toByteArray())
        this.capabilities = capabilities
        this.level = level
    }

    @Test
    fun scanResumesWithTheNetworksOfTheResultsBroadcast() = runBlocking {
        shadowOf(wifi).setScanResults(listOf(result("Home", "[WPA2-PSK-CCMP][ESS]", -50)))
        // UNDISPATCHED runs scanAccessPoints at once up to its first suspension, so the scan is
        // already waiting for the broadcast when the looper is idled.
        val scan = async(start = CoroutineStart.UNDISPATCHED) { scanner.scanAccessPoints() }
        // Robolectric's startScan sends the results broadcast, as the system does after a scan.
        shadowOf(Looper.getMainLooper()).idle()
        val points = scan.await()
        assertEquals(listOf("Home"), points.map { it.ssid })
        assertEquals(listOf(true), points.map { it.isPasswordProtected })
    }

    @Test
    fun throttledScanGivesCachedNetworksOnceEachWithoutBlankNames() = runBlocking {
        // Starting a scan now reports failure, yet the scanner still returns the results set below
        // without any broadcast.
        shadowOf(wifi).setStartScanSucceeds(false)
        shadowOf(wifi).setScanResults(
            listOf(
                result("Cafe", "[ESS]", -80),
                result("Home", "[WPA2-PSK-CCMP][ESS]", -75),
                result("Home", "[WPA2-PSK-CCMP][ESS]", -40),
                result("", "[ESS]", -30),
            )
        )
        // Robolectric reports one signal level for every network, so the names decide the order.
        val points = scanner.scanAccessPoints()
        // The two "Home" entries give a single point and the empty name is dropped, leaving two
        // names.
        assertEquals(listOf("Cafe", "Home"), points.map { it.ssid })
        assertEquals(listOf(false, true), points.map { it.isPasswordProtected })
    }
}
