package app.bridge.wizard

import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlockprotocol.dto.XLProduct

/**
 * The bridge wizard's screen states ([BridgeWizardResult]) under the names the wizard's jobs build
 * them by (ConnectWlanJob, PairBridgeJob): BridgeWizardScreenState.WifiError(...) and the like.
 */
object BridgeWizardScreenState {
    val WifiConnecting: BridgeWizardResult get() = app.bridge.wizard.WifiConnecting

    fun WifiError(ssid: String, bridgeId: BridgeId, wlanStatus: String?, connectivity: String?): BridgeWizardResult =
        app.bridge.wizard.WifiError(ssid, bridgeId, wlanStatus, connectivity)

    fun WifiJoined(bridgeId: BridgeId): BridgeWizardResult = app.bridge.wizard.WifiJoined(bridgeId)

    fun CloudLinking(bridgeId: BridgeId, lockName: String): BridgeWizardResult =
        app.bridge.wizard.CloudLinking(bridgeId, lockName)

    fun CloudError(errorMessage: String, lockId: LockId, bridgeId: BridgeId, lockName: String, xlProduct: XLProduct): BridgeWizardResult =
        app.bridge.wizard.CloudError(errorMessage, lockId, bridgeId, lockName, xlProduct)

    /** The bridge is linked in the cloud; [hideRemoteAccessWarning] skips the remote access step's warning. */
    fun CloudLinked(bridgeId: BridgeId, hideRemoteAccessWarning: Boolean): BridgeWizardResult =
        app.bridge.wizard.CloudLinked(bridgeId, hideRemoteAccessWarning)
}
