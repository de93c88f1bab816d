package app.bridge.wizard

/*
 * The bridge wizard's state while a new bridge is paired (BridgeWizardViewModel.startPairing,
 * pairBridgeCoroutine), before the bridge is connected (BridgeConnected).
 */

/**
 * The app connects to the new bridge over Bluetooth and adds its user to it; the wizard's first
 * state for a scanned bridge (bridgewizard.HandTransmitterCreator).
 */
data object Joining : BridgeWizardResult
