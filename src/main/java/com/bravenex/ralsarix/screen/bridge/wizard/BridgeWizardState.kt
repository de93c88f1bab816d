/*
 * Immutable wizard state made of the scenario, the Wi-Fi screen state and two names; toString
 * labels it State.
 */
package com.bravenex.ralsarix.screen.bridge.wizard

import app.bridge.wizard.WifiState

data class BridgeWizardState(
    val scenario: BridgeWizardScenario,
    val screenState: WifiState,
    val bridgeName: String,
    val firstName: String,
) {
    override fun toString(): String {
        return "State(scenario=$scenario, screenState=$screenState, bridgeName=$bridgeName, firstName=$firstName)"
    }
}
