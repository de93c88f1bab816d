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

    /** Continue on the camera app prompt: the camera search replaces this screen (camera/ui/ScreenAction kind 26). */
    fun onContinueClicked() {
        app.camera.ui.ScreenAction(0, this, WizardStartViewModel::class.java, "onContinueClicked", "onContinueClicked()V", 0, 26).invoke()
    }

    /** "Do not show again" on the camera app prompt: stores it and goes on to the search (ScreenAction kind 27). */
    fun onDoNotShowAgainClicked() {
        app.camera.ui.ScreenAction(0, this, WizardStartViewModel::class.java, "onDoNotShowAgainClicked", "onDoNotShowAgainClicked()V", 0, 27).invoke()
    }

    /**
     * The camera app prompt's open-app button: the camera maker's companion app, or its store
     * listing when it is not installed (as the manual camera wizard's prompt does, WizardActionLambda kind 11).
     */
    fun onOpenApp2CamAppClicked(context: android.content.Context) {
        if (settingsManager.isPackageInstalled("com.bravenex.app2camplus.gcm")) {
            AppNavigator.launchCompanionApp(context)
        } else {
            AppNavigator.openPlayStoreDetails(context, "com.bravenex.app2camplus.gcm")
        }
    }
}
