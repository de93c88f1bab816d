package app.bridge.wizard

/*
 * The bridge wizard's states while a new bridge is paired (BridgeWizardViewModel.startPairing,
 * pairBridgeCoroutine), before the bridge is connected (BridgeConnected).
 */

/** Pairing a new bridge is about to start: the wizard's first state for a scanned bridge. */
data object PairingStarted : BridgeWizardResult

/** The app connects to the new bridge over Bluetooth and adds its user to it. */
data object Joining : BridgeWizardResult
