package notifications

import com.bravenex.ralsarix.dto.BackendPushNotification

/** The push settings of a device: its backend push [notifications], each switched on or off. */
data class PushSettingsState(
    val notifications: List<BackendPushNotification>,
)
