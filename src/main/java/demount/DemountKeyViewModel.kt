package demount

/**
 * The view model of ComposeDestinationRouter's index-0 destination. AppNavHostContent registers
 * that index for Screen.WizardStart, so the destination's view model is the wizard start's: it
 * reads the Screen.WizardStart arguments from its saved state.
 */
typealias DemountKeyViewModel = com.bravenex.ralsarix.screen.wizard.WizardStartViewModel
