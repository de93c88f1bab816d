package app.ui.screens2

import androidx.compose.runtime.Composable
import app.lock.alarm.GeofenceState
import com.bravenex.ralsarix.core.dto.AlarmNotificationPayload
import com.bravenex.ralsarix.core.dto.lock.LockDto

/**
 * [app.lock.alarm.AlarmNotificationContent] with its parameters under the names the lock
 * notification screen passes them by (LockNotificationContent).
 */
@Composable
internal fun AlarmNotificationContent(
    alarmNotificationPayload: AlarmNotificationPayload,
    geofenceState: GeofenceState,
    lockDto: LockDto?,
    onConfirmClear: () -> Unit,
) = app.lock.alarm.AlarmNotificationContent(
    payload = alarmNotificationPayload,
    state = geofenceState,
    lock = lockDto,
    onAction = onConfirmClear,
)
