/*
 * Keeps the settings, navigator and DAO for the wizard. On creation it launches
 * LockCountCheckCoroutine in viewModelScope to fill flagState.
 */
package app.lock.ui5

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.database.dao.AccessoryRemoteRepository as CameraDao
import kotlinx.coroutines.launch
import app.navigation.ScreenNavigator
import app.settings.SettingsRepository

class WizardViewModel(val appSettingsStore: SettingsRepository, val appNavigator: ScreenNavigator, val cameraDao: CameraDao) : ViewModel() {
    /**
     * Stays false until that coroutine finishes; true then means fewer than four items.
     */
    val flagState: MutableState<Boolean> = mutableStateOf(false)

    init {
        viewModelScope.launch {
            LockCountCheckCoroutine(this@WizardViewModel)
        }
    }
}
