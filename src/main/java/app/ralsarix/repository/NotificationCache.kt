/*
 * Keeps each device's push notifications in a single StateFlow map that can be read directly or
 * collected.
 */
package app.ralsarix.repository

import com.bravenex.ralsarix.core.database.DeviceId
import com.bravenex.ralsarix.dto.BackendPushNotification
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * In-memory cache of the push notifications of each device.
 */
class NotificationCache {
    val notificationsByDevice: MutableStateFlow<Map<DeviceId, List<BackendPushNotification>>> = MutableStateFlow(
        emptyMap()
    )
    fun updateNotifications(deviceId: DeviceId, notifications: List<BackendPushNotification>) {
        // Copies the map, updates it and reassigns it; the StateFlow emits only if the result
        // differs from the old map by equality.
        val map = notificationsByDevice.value.toMutableMap()
        map[deviceId] = notifications
        notificationsByDevice.value = map
    }

}
