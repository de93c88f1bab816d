package com.bravenex.ralsarix.screen.wizard.info

/**
 * The mounting wizard's view model under the name abus/ui ScreenContent's branches 0 and 1 cast their
 * target to (WizardInfoScreenKt builds them with its EnsureMountedViewModel).
 */
internal typealias WizardInfo = EnsureMountedViewModel
