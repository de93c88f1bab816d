package bridgewizard

/**
 * The pairing wizard's first state under the name BridgeWizardViewModel starts it by: the app is
 * joining the new bridge (pairBridgeCoroutine sets it again when the pairing run starts).
 */
typealias HandTransmitterCreator = app.bridge.wizard.Joining

/**
 * The Wi-Fi search state (the bridge's networks are being listed, CheckWifiNetworksSuspend) under
 * the name BridgeWizardViewModel.onNextStep tests it by.
 */
typealias SmartX770ACreator = app.bridge.wizard.WifiSearching
