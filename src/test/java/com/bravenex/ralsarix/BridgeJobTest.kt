package com.bravenex.ralsarix

import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import com.bravenex.ralsarix.app.App
import device.StandInBridge
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Job 12 with the stand-in bridge, as `bridge-steps.txt` goes it (the Cylinder paired, the bridge added from its
 * accessories, a wrong Wi-Fi password refused, the right one, the Cylinder linked to it, the wizard's end): the bridge
 * on its network, its details, its admins page and its reboot through the backend.
 */
@RunWith(AppRunner::class)
@Config(sdk = [35], application = com.bravenex.ralsarix.app.App::class)
class BridgeJobTest {
    @Test
    fun bridgeJoinsItsNetworkAndOpensItsDetails() {
        AppRun().follow(File("src/test/resources/bridge-steps.txt").readLines())
        assertEquals("ok", device.StandInBridge.inRange!!.status)
        assertEquals(1, device.StandInBridge.inRange!!.reboots)
        // The bridge's status as its details stored it, each value in its own column.
        val bridge = (ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponent).obteLioRepositoryProvider.get().bridgesState.value.single()
        assertEquals(listOf(StandInBridge.NETWORK, StandInBridge.FIRMWARE, StandInBridge.WLAN_MAC), listOf(bridge.ssid, bridge.firmwareVersion, bridge.mac))
    }
}
