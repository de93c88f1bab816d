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
 * The stand-in bridge, as `bridge-steps.txt` goes it (the Cylinder paired, the bridge added from its
 * accessories, a wrong Wi-Fi password refused, the right one, the Cylinder linked to it, its users' remote access, the
 * wizard's last page and its Next): the bridge on its network, its details with the Cylinder as its lock, its
 * admins page and its reboot through the backend to Done, its name (a 41-character one refused) and its removal.
 */
@RunWith(AppRunner::class)
@Config(sdk = [35], application = com.bravenex.ralsarix.app.App::class)
class BridgeJobTest {
    @Test
    fun bridgeJoinsItsNetworkAndOpensItsDetails() {
        val driver = AppRun().follow(File("src/test/resources/bridge-steps.txt").readLines())
        assertEquals("ok", device.StandInBridge.inRange!!.status)
        // The owner's remote access to the Cylinder, given in the wizard's remote access step, stands at the backend.
        val cylinder = backend.BackendServer.running!!.devices.single { it["serial"] == device.StandInCylinder.SERIAL }
        assertEquals(true, (cylinder["access"] as List<*>).map { it as Map<*, *> }.single { it["email"] == "erika@example.com" }["hasRemoteAccess"])
        // The details (where the steps end) list the Cylinder, linked in the wizard, under the bridge's locks.
        assertEquals(true, "Share device default user name Erika Smartx cylinder" in driver.screenText())
        // The reboot, and the reboot page's check that the bridge is back (RebootSerialCoroutine sends it again).
        assertEquals(2, device.StandInBridge.inRange!!.reboots)
        // The bridge's status as its details stored it, each value in its own column.
        val bridge = (ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponent).obteLioRepositoryProvider.get().bridgesState.value.single()
        assertEquals(listOf(StandInBridge.NETWORK, StandInBridge.FIRMWARE, StandInBridge.WLAN_MAC, "Hallway bridge"), listOf(bridge.ssid, bridge.firmwareVersion, bridge.mac, bridge.name))
        // The good name reached the backend; the removal took the owner's access to the bridge away there.
        val atBackend = backend.BackendServer.running!!.devices.single { it["serial"] == StandInBridge.SERIAL }
        assertEquals(listOf("Hallway bridge", emptyList<Any>()), listOf(atBackend["name"], atBackend["access"]))
    }
}
