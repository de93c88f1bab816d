package locksettings

import com.bravenex.ralsarix.core.dto.accessory.Accessory

/**
 * The settings of a device with firmware ([lock]): they can be saved while [isEditable], no save
 * runs and the state is valid.
 */
data class LockSettingsState(
    val lock: Accessory,
    val isEditable: Boolean = true,
    val isSaving: Boolean = false,
    val name: String = "",
) {
    fun isValid(): Boolean = name.isNotBlank()
}
