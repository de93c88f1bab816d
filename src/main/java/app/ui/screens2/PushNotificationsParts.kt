package app.ui.screens2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.push.events.State as DeviceNotificationState
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dto.BackendPushNotification

/*
 * The pieces of the device's push notification settings (PushNotificationsScreen.Body) that stand
 * nowhere else, written from its calls.
 */

/** The line under the group's title: the device whose notifications are listed. */
val DeviceNotificationState.notificationsByLock: String get() = deviceName

/**
 * The group's rows: one switch for all of the device's push notifications (on while any is on;
 * switching it sets all), then one switch per notification.
 */
@Composable
fun PushNotificationsContentDetail(
    state: DeviceNotificationState,
    onPushNotificationsSwitched: (Boolean) -> Unit,
    onPushNotificationSwitched: (BackendPushNotification) -> Unit,
) {
    val anyEnabled = state.pushNotifications.any { it.enabled }
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.settings_push), Modifier.weight(1f))
        Switch(checked = anyEnabled, onCheckedChange = onPushNotificationsSwitched, enabled = !state.isRefreshing)
    }
    for (notification in state.pushNotifications) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(notification.name, Modifier.weight(1f))
            Switch(
                checked = notification.enabled,
                onCheckedChange = { onPushNotificationSwitched(notification) },
                enabled = !state.isRefreshing,
            )
        }
    }
}
