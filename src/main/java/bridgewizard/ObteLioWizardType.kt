package bridgewizard

/** The step the bridge's lock selection opens in (Screen.BridgeSelectLock's scenario), as the bridge wizard names it. */
typealias ObteLioWizardType = app.bridge.wizard.WizardStep
