/*
 * Sends each wizard entry point to its first screen. The Camera entry opens the camera start
 * screen or skips straight to camera search, depending on a stored setting. The Lock entry opens
 * WizardStart with the Lock scenario.
 */
package com.bravenex.ralsarix.screen.wizard

import com.bravenex.ralsarix.screen.wizard.WizardStartEntry
import app.lock.ui5.WizardViewModel
import com.bravenex.ralsarix.navigation.Screen

internal suspend fun WizardViewModel.routeWizardStart(scenario: WizardStartEntry) {
    when (scenario) {
        WizardStartEntry.Camera -> {
            // The setting is fetched on every call rather than held in a field.
            if (appSettingsStore.fetchSettings().showCameraWizardStart) {
                appNavigator.navigateTo(Screen.CameraWizardStart())
            } else {
                appNavigator.navigateTo(Screen.CameraWizardSearch())
            }
        }

        WizardStartEntry.Lock -> {
            appNavigator.navigateTo(Screen.WizardStart(WizardStartScenario.Lock))
        }
    }
}
