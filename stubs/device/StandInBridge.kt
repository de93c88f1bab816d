// Stand-in: a plain Wi-Fi bridge (serial family 02, model 07, variant 0010: XLProduct.Cfw4100) for runs and tests
// under Robolectric, not a defect; the hardware can't be had here. Over Bluetooth LE it is a StandInLock (the same
// shadows, QR card, log-in, users and protocol) at its own serial and address that also answers the bridge's Wi-Fi
// commands: 164 (CMD_Bridge_GetWlanConfig) answers its Wi-Fi state and 165 (CMD_Bridge_SetWlanConfig) takes the
// network to join, both as JSON (the keys of WlanConfig and WifiCredentials). It joins only the network in range
// (NETWORK with PASSWORD, which install lists in the phone's Wi-Fi scan): a wrong password leaves it at "wrong_psk",
// an unknown network at "ssid_not_found". Once joined it reports itself online at the backend stand-in
// (BackendServer.bridges) and answers the commands that the backend passes on to it: getStatus, addDevice/deleteDevice/
// getDeviceStatus of a linked lock and rebootBridge (393 over Bluetooth). Start: StandInBridge().install(context).
package device

import android.content.Context
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.net.wifi.WifiSsid
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWifiManager

class StandInBridge(val lock: StandInLock = StandInLock(SERIAL, ADDRESS)) {
    /** The network it was given and whether it joined it. */
    @Volatile var ssid: String? = null
    @Volatile var status: String = "pending"
    @Volatile var reboots = 0

    /** The locks linked to it (addDevice's parameters). */
    val linked = mutableListOf<String>()

    init {
        lock.more[164] = { wlanConfig().toString().toByteArray() }
        lock.more[165] = { data ->
            val request = Json.parseToJsonElement(data.decodeToString()).jsonObject
            val ssid = request["ssid"]?.jsonPrimitive?.contentOrNull
            val password = request["password"]?.jsonPrimitive?.contentOrNull
            this.ssid = ssid
            status = when {
                ssid != NETWORK -> "ssid_not_found"
                password != PASSWORD -> "wrong_psk"
                else -> "ok"
            }
            if (status == "ok") backend.BackendServer.bridges[lock.serial] = ::cloud
            ByteArray(0)
        }
        lock.more[393] = { ByteArray(0).also { reboots++ } } // CMD_REBOOT over Bluetooth
    }

    fun qrCode(): String = lock.qrCode()

    /** Its Wi-Fi state: status, reason ("full" once on a network), mode ("full" with a network to join) and MAC address. */
    fun wlanConfig(): JsonObject = buildJsonObject {
        put("status", status)
        put("reason", if (status == "ok") "full" else null)
        put("mode", if (status == "ok") "full" else "setup")
        put("macAddress", WLAN_MAC)
    }

    /** A command that the backend passes on to it while it is online: the response code and the answer's JSON. */
    fun cloud(command: String, params: String?): Pair<Int, String?> = when (command) {
        "getStatus" -> 0 to buildJsonObject {
            put("wifiSignalStrength", -48)
            put("macAddress", WLAN_MAC)
            put("firmwareVersion", FIRMWARE)
            put("devices", buildJsonArray { })
            put("ssid", ssid)
        }.toString()
        "rebootBridge" -> 0 to "{}".also { reboots++ }
        // A lock linked to it: the bridge's user on the lock, the next free one after the lock's master and owner zone.
        "addDevice" -> 0 to buildJsonObject { put("deviceUserId", 3 + linked.size.also { linked += params.orEmpty() }) }.toString()
        "deleteDevice" -> 0 to "{}"
        "getDeviceStatus" -> 0 to buildJsonObject { put("bleSignalStrength", -60); put("lockStateRaw", "locked"); put("batteryLevel", 87) }.toString()
        else -> 0x2001 to null
    }

    /**
     * Puts it in range beside the first lock, which stays the one a user's hands reach, and its Wi-Fi network in
     * the phone's Wi-Fi scan (the system throttles new scans, so the app reads the last results).
     */
    fun install(context: Context) {
        lock.installBeside(context)
        inRange = this
        val wifi = Shadow.extract<ShadowWifiManager>(context.applicationContext.getSystemService(WifiManager::class.java))
        val network = ScanResult().apply {
            BSSID = "c0:ff:ee:00:10:01"
            capabilities = "[WPA2-PSK-CCMP][ESS]"
            level = -50
            frequency = 2437
            @Suppress("DEPRECATION")
            SSID = NETWORK
        }
        ScanResult::class.java.getMethod("setWifiSsid", WifiSsid::class.java).invoke(network, WifiSsid.fromBytes(NETWORK.toByteArray()))
        wifi.setScanResults(listOf(network))
        wifi.setStartScanSucceeds(false)
    }

    companion object {
        /** The bridge that [install] put in range last. */
        @Volatile @JvmStatic var inRange: StandInBridge? = null

        /** Family 02, model 07, variant 0010: a Cfw4100 Wi-Fi bridge. */
        const val SERIAL = "XL02070010"
        const val ADDRESS = "C0:FF:EE:00:00:04"
        const val WLAN_MAC = "C0:FF:EE:00:10:04"
        const val FIRMWARE = "1.0.0"

        /** The Wi-Fi network in range and its password (chosen). */
        const val NETWORK = "StandIn-WLAN"
        const val PASSWORD = "wlan-secret-2026"
    }
}
