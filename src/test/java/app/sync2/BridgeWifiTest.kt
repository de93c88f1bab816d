package app.sync2

import android.app.Application
import android.bluetooth.BluetoothManager
import androidx.test.core.app.ApplicationProvider
import app.ble.BleScanner
import app.ble.BluetoothStateReceiver
import app.location2.LocationStateReceiver
import app.ui3.QrCodeParser
import com.bravenex.ralsarix.screen.bridge.wizard.WlanException
import com.bravenex.xlock.LockConnection
import com.bravenex.xlock.handleScanResult
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.json.WifiCredentials
import com.polidea.rxandroidble2.RxBleClient
import device.StandInBridge
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app finds a new bridge from its QR card, logs in with the card's keys, reads its Wi-Fi state (command
 * 164) and sends it a Wi-Fi network (command 165); WlanConnector waits for it to join and refuses a wrong password.
 */
@RunWith(RobolectricTestRunner::class)
class BridgeWifiTest {

    @Test
    fun bridgeJoinsItsNetworkOnlyWithTheRightPassword() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val bridge = StandInBridge().also { it.install(app) }
        val code = QrCodeParser.parseQrCode(bridge.qrCode())!!
        assertEquals(XLProduct.Cfw4100, code.xlProduct)
        val manager = app.getSystemService(BluetoothManager::class.java)!!
        val found = BleScanner(app, manager, BluetoothStateReceiver(app), LocationStateReceiver(app)).createScanFlow(code.serial).first()
        val session = LockConnection(RxBleClient.create(app), code.serial)
        session.handleScanResult(found, false)
        session.sendKeyData(code.masterAES, code.masterSecretHash)

        assertNotEquals("full", session.awaitRssi().mode) // no network yet: the wizard offers the phone's Wi-Fi list
        session.sendJsonCommand(WifiCredentials(StandInBridge.NETWORK, "wrong"))
        val refused = assertThrows(WlanException::class.java) { runBlocking { WlanConnector().waitForWlanConnection(session) } }
        assertEquals("wrong_psk", refused.wlanStatus)

        session.sendJsonCommand(WifiCredentials(StandInBridge.NETWORK, StandInBridge.PASSWORD))
        WlanConnector().waitForWlanConnection(session)
        assertEquals("full", session.awaitRssi().mode)
        assertEquals(StandInBridge.WLAN_MAC, session.awaitRssi().macAddress)
        session.releaseResources()
    }
}
