package app.camera3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.ScreenNavigator
import app.settings.SettingsRepository
import com.bravenex.ralsarix.manager.AppNavigator
import com.bravenex.ralsarix.navigation.Screen
import kotlinx.coroutines.launch

/**
 * ViewModel for the WizardStartScreen.
 *
 * @property appNavigator The central engine for navigation operations.
 * @property appSettingsStore The repository for persistent user preferences.
 */
internal class WizardStartViewModel(
    private val appNavigator: ScreenNavigator,
    private val appSettingsStore: SettingsRepository,
    private val settingsManager: AppNavigator
) : ViewModel() {

    /** The navigator under the name the camera ScreenAction (kind 26) uses. */
    internal val navigator: ScreenNavigator get() = appNavigator

    /**
     * Persist the wizard start status and navigate to the search phase.
     */
    fun navigateToSearch() {
        // Runs in viewModelScope, so the work stops if the view model is cleared.
        viewModelScope.launch {
            // Remember that the wizard was started
            appSettingsStore.updateSettings { it.copy(showCameraWizardStart = false) }

            // Reached only after the settings update call returns, so the flag is written first.
            appNavigator.navigateWithPopUp(Screen.CameraWizardSearch)
        }
    }
}
