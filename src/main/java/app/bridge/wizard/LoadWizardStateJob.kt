/*
 * Prefills the wizard with the user's first name and a bridge name made unique against the names
 * of all stored bridges.
 */
package app.bridge.wizard

import com.bravenex.ralsarix.screen.bridge.wizard.BridgeWizardViewModel
import com.bravenex.xlockprotocol.dto.XLProduct

internal suspend fun BridgeWizardViewModel.loadWizardState() {
    val firstName = appSettingsStore.fetchSettings().firstName
    val bridgeName = translationProvider.buildUniqueUserName(
        firstName,
        XLProduct.Cfw4100,
        bridgeDao.getAllBridges().map { it.name }
    )
    setState(state.value.copy(bridgeName = bridgeName, firstName = firstName))
}
