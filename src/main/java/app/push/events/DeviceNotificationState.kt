/*
 * Immutable screen snapshot; the view model swaps in copies, and each step changes only the fields
 * it updates.
 */
package app.push.events

import com.bravenex.ralsarix.core.database.DeviceId
import com.bravenex.ralsarix.dto.BackendPushNotification
import com.bravenex.xlockprotocol.dto.XLProduct

data class State(
    val deviceId: DeviceId,
    val deviceName: String,
    val deviceProduct: XLProduct,
    val pushNotifications: List<BackendPushNotification>,
    val isRefreshing: Boolean
)
