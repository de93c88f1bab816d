package com.bravenex.ralsarix.screen.wizard

/** The product the add-product wizard is started for (WizardViewModel.routeWizardStart picks its first screen by it). */
enum class WizardStartEntry {
    Camera,
    Lock,
}
