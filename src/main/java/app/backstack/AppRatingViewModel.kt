package app.backstack

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.camera.session.SettingsUpdate
import app.navigation.ScreenNavigator
import app.recalibrate.ScreenActionLambda
import app.settings.SettingsRepository
import com.bravenex.ralsarix.core.dto.AppSettings
import com.bravenex.ralsarix.manager.AppNavigator
import com.bravenex.ralsarix.navigation.Screen
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AppRatingViewModel @Inject constructor(
    private val appSettingsStore: SettingsRepository,
    private val appNavigator: ScreenNavigator,
    private val dialogManager: AppNavigator?,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /** The dialog's arguments: the user's first name and whether the reminder can be turned off. */
    val ratingScreen: Screen.Dialogs.AppRating = Screen.args(savedStateHandle)

    /** The navigator, the settings store and the store launcher as the rate action (app.recalibrate.ScreenActionLambda kind 17) reads them. */
    internal val navigator: ScreenNavigator get() = appNavigator
    internal val settingsStore: SettingsRepository get() = appSettingsStore
    internal val storeLauncher: StoreLauncher get() = StoreLauncher

    /** The dialog was shown: stamps lastShown, so the next prompt waits four days (SettingsUpdate kind 10). */
    @Suppress("UNCHECKED_CAST")
    fun onAppRatingShown() {
        viewModelScope.launch {
            appSettingsStore.updateSettings(SettingsUpdate(10, false) as (AppSettings) -> AppSettings)
        }
    }

    /** The close button: only leaves the dialog; the prompt comes back after more locks. */
    fun onAppRatingToolbarClicked() {
        appNavigator.dispatchPop(null)
    }

    /** The rate button: leaves the dialog, stores that the app was rated and opens the store (ScreenActionLambda kind 17). */
    fun onAppRatingRateClicked(context: Context) {
        ScreenActionLambda(17, this, context).invoke()
    }

    /** The feedback button: leaves the dialog for the feedback form. */
    fun onAppRatingFeedbackClicked() {
        appNavigator.dispatchPop(null)
        appNavigator.navigateTo(Screen.AppRatingFeedback)
    }

    /** "Do not remind me": stores the dismissal, so the prompt is not shown again, and leaves the dialog. */
    fun onAppRatingDoNotRemindClicked() {
        dismissRating()
        appNavigator.dispatchPop(null)
    }

    fun dismissRating() {
        // These updates run in viewModelScope, so they are cancelled if the ViewModel is cleared
        // first.
        viewModelScope.launch {
            // Dismissing turns SelectEnable on, and requestRating turns it off again.
            appSettingsStore.updateSettings { it.update(SelectEnable) { enabled = true } }
        }
    }

    fun refreshSettings() {
        viewModelScope.launch {
            // This is the same update as promptRating: SelectedEnable is switched on and fadeLevel
            // is reset to 0.
            appSettingsStore.updateSettings { it.update(SelectedEnable) {
                enabled = true
                fadeLevel = 0}
            }
        }
    }

    fun promptRating() {
        viewModelScope.launch {
            appSettingsStore.updateSettings { it.update(SelectedEnable) {
                enabled = true
                fadeLevel = 0}
            }
        }
    }

    fun requestRating() {
        viewModelScope.launch {
            appSettingsStore.updateSettings { it.update(SelectEnable) { enabled = false } }
        }
    }

    fun updateRatingSettings() {
        viewModelScope.launch {
            // Only switches SelectedEnable off, and fadeLevel keeps its last value.
            appSettingsStore.updateSettings { it.update(SelectedEnable) {
                enabled = false
            } }
        }
    }
}
