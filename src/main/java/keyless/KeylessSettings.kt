package keyless

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** The keyless settings screen: whether keyless notifications are on. */
data class KeylessSettingsState(val notificationsEnabled: Boolean = false)

/** Holds the keyless settings screen's state; the notification switch changes it. */
class KeylessSettingsViewModel : ViewModel() {
    private val _state = MutableStateFlow(KeylessSettingsState())
    val state: StateFlow<KeylessSettingsState> = _state.asStateFlow()

    fun onKeylessNotificationChecked(checked: Boolean) {
        _state.update { it.copy(notificationsEnabled = checked) }
    }
}
