/*
 * Stores only the MAC address from the reported bridge information, under the given bridge id.
 */
package app.bridge.wizard

import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.screen.bridge.wizard.BridgeWizardViewModel
import com.bravenex.xlockprotocol.json.BridgeMacInfo

internal suspend fun BridgeWizardViewModel.updateBridgeWifi(id: BridgeId, args: BridgeMacInfo) {
    bridgeDao.setBridgeMacAddress(id, args.macAddress)
}
