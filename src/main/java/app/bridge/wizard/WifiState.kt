package app.bridge.wizard

/** The bridge wizard's screen state, the name BridgeWizardState uses for [BridgeWizardResult]. */
typealias WifiState = BridgeWizardResult
