package app.bridge.wizard

/** The bridge is joining the chosen Wi-Fi network (the wizard's step between WifiSearching and WifiJoined). */
data object WifiConnecting : BridgeWizardResult
