/*
 * Keeps the in-app banner state, which starts hidden. On creation it loads the stored setting, so
 * the hidden default stays in place until that fetch finishes.
 */
package app.keyless2

import androidx.lifecycle.viewModelScope
import app.settings.SettingsRepository
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.manager.UiStateHolder
import kotlinx.coroutines.launch
import keyless.KeylessBannerState as CacheKeyFactory

class KeylessBannerViewModel(
    appSettingsStore: SettingsRepository,
    dialogManager: UiStateHolder
) : StateViewModel<CacheKeyFactory>(
    CacheKeyFactory(showBanner = false)
) {
    val appSettingsStore: SettingsRepository = appSettingsStore
    val dialogManager: UiStateHolder = dialogManager

    /**
     * This runs once per instance, and the launched load is cancelled with viewModelScope.
     */
    init {
        viewModelScope.launch {
            loadBannerSettings()
        }
    }
}
