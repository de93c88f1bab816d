package app.backstack

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.ScreenNavigator
import app.settings.SettingsRepository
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

    private val ratingScreen: Screen.Dialogs.AppRating = Screen.args(savedStateHandle)

    /** The navigator, the settings store and the store launcher as the rate action (app.recalibrate.ScreenActionLambda kind 17) reads them. */
    internal val navigator: ScreenNavigator get() = appNavigator
    internal val settingsStore: SettingsRepository get() = appSettingsStore
    internal val storeLauncher: StoreLauncher get() = StoreLauncher

    fun dismissRating() {
        // These updates run in viewModelScope, so they are cancelled if the ViewModel is cleared
        // first.
        viewModelScope.launch {
            // Dismissing turns SelectEnable on, and requestRating turns it off again.
            appSettingsStore.updateSettings { update(SelectEnable) { enabled = true } }
        }
    }

    fun refreshSettings() {
        viewModelScope.launch {
            // This is the same update as promptRating: SelectedEnable is switched on and fadeLevel
            // is reset to 0.
            appSettingsStore.updateSettings { update(SelectedEnable) {
                enabled = true
                fadeLevel = 0}
            }
        }
    }

    fun promptRating() {
        viewModelScope.launch {
            appSettingsStore.updateSettings { update(SelectedEnable) {
                enabled = true
                fadeLevel = 0}
            }
        }
    }

    fun requestRating() {
        viewModelScope.launch {
            appSettingsStore.updateSettings { update(SelectEnable) { enabled = false } }
        }
    }

    fun updateRatingSettings() {
        viewModelScope.launch {
            // Only switches SelectedEnable off, and fadeLevel keeps its last value.
            appSettingsStore.updateSettings { update(SelectedEnable) {
                enabled = false
            } }
        }
    }
}
