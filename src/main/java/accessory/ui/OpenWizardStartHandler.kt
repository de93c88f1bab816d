/*
 * Opens the wizard start screen in its accessory scenario, using the lock held in the view model's
 * UI state at the moment of each call.
 */
package accessory.ui

import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.settings.device.accessory.AvailableAccessoriesViewModel
import com.bravenex.ralsarix.screen.wizard.WizardStartScenario

internal class OpenWizardStartHandler(
    private val receiver: AvailableAccessoriesViewModel
) : () -> Unit    {
    override fun invoke() {
        val dto = receiver.uiState.value.lockDto
        val scenario = WizardStartScenario.Accessory(dto)
        val screen = Screen.WizardStart(scenario)
        receiver.appNavigator.navigate(screen)
    }
}
