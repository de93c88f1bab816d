package bridgewizard

/** The pairing wizard's first state under the name BridgeWizardViewModel starts it by. */
typealias HandTransmitterCreator = app.bridge.wizard.PairingStarted
