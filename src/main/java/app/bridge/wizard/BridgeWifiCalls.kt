package app.bridge.wizard

import app.accessory.sync2.ObteLioDevice
import app.accessory2.BridgeControllerProvider
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.screen.bridge.wizard.BridgeWizardViewModel
import com.bravenex.xlock.LockConnection
import com.bravenex.xlock.XLockSession
import com.bravenex.xlockprotocol.json.WifiCredentials

/*
 * The bridge calls of the wizard's Wi-Fi job (connectWlan) under the names it uses.
 */

/** The bridge's controller (getBridgeController). */
suspend fun BridgeControllerProvider.getDevice(bridgeId: BridgeId): ObteLioDevice = getBridgeController(bridgeId)

/**
 * Finds the bridge with [serial] by scanning, connects to it and logs in with the QR code's AES key
 * and secret hash (BridgeWizardViewModel.awaitScanAndConnect) over [session].
 */
suspend fun BridgeWizardViewModel.awaitScanAndConnect(
    serial: String,
    aesKey: ByteArray,
    secretHash: ByteArray,
    session: XLockSession,
) = BridgeWizardViewModel.awaitScanAndConnect(this, serial, aesKey, secretHash, session as LockConnection)

/**
 * Sends the Wi-Fi network the bridge is to join over its Bluetooth session and waits until it has joined it
 * ([ObteLioDevice.pairBridge]); a failure (a refused network, a timeout) comes back in the Result, any other
 * cancellation is passed on.
 */
suspend fun ObteLioDevice.sendWifiCredentials(credentials: WifiCredentials): Result<Unit> = pairBridge(credentials)

/** Releases the bridge's Bluetooth session (LockConnection.releaseResources) before the lock is added to it. */
fun XLockSession.releaseResources() = (this as LockConnection).releaseResources()

/**
 * Asks whether to delete only the bridge's cloud link (BridgeWizardViewModel.showConfirmDialog), as
 * the Wi-Fi network check offers it when no network was found or the scan failed.
 */
fun BridgeWizardViewModel.showConfirmDialog(bridgeId: BridgeId) = BridgeWizardViewModel.showConfirmDialog(this, bridgeId)

/**
 * The scan for the lock the bridge is to be paired with (lockLookupSuspend, BridgeWizardViewModel's
 * awaitScanAndConnect): the BLE scan filtered by the name the lock advertises, its first result
 * taken by the caller.
 */
fun app.ble.BleScanner.lookupLock(name: String): kotlinx.coroutines.flow.Flow<android.bluetooth.le.ScanResult> =
    createScanFlow(name)

/**
 * A copy with the wizard's screen state replaced: checkWifiNetworksSuspend hands the Wi-Fi search
 * state ([WifiSearching], a [WifiState]) under the name `scenario`; the state keeps it as screenState.
 */
internal fun com.bravenex.ralsarix.screen.bridge.wizard.BridgeWizardState.copy(scenario: WifiState) =
    copy(screenState = scenario)

/**
 * The wizard's last step (connectBridgeSuspend): the new bridge takes the name the user entered, at
 * the backend (the device rename that the camera and bridge names share).
 */
internal suspend fun app.ralsarix.sync.SyncWorker.linkBridge(bridgeId: BridgeId, bridgeName: String) =
    updateName(bridgeId.value, bridgeName)
