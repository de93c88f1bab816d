/*
 * Declares a settings view model that keeps its injected dependencies as public properties and
 * exposes a single observable loading flag.
 */
package app.abuse.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.bravenex.ralsarix.manager.DialogManager
import navigator.AppNavigator
import settings.AppSettingsStore

class AppSettingsViewModel(
    val repository: Any?,
    val appNavigator: AppNavigator,
    val dialogManager: DialogManager,
    val appSettingsStore: AppSettingsStore,
) : ViewModel() {
    /**
     * Compose state that starts false, so readers see not-loading until something sets it.
     */
    val isLoading = mutableStateOf(false)
}
