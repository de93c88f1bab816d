/*
 * Shows the lock's alarm notification inside padding, built from the view model's live geofence
 * state, its screen payload and its geofenceState value as the lock. Confirming clear runs
 * ClearCacheAction with the back-press dispatcher owner read from the composition.
 */
package app.ui.screens2

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.lock.alarm.AlarmNotificationContent
import app.lock.alarm.AlarmNotificationViewModel
import app.lock.alarm.GeofenceState
import app.rooms.ClearCacheAction
import com.bravenex.ralsarix.core.dto.AlarmNotificationPayload
import com.bravenex.ralsarix.core.dto.lock.LockDto

@Composable fun LockNotificationScreen(viewModel: AlarmNotificationViewModel) {
	// collectAsState subscribes to liveState, so each new value recomposes this screen.
	val geofenceState = viewModel.liveState.collectAsState().value
	val activity = LocalOnBackPressedDispatcherOwner.current
	LockNotificationContent(geofenceState,viewModel.screen.payload,viewModel.geofenceState.value) {
		ClearCacheAction(activity)
	}
}

@Composable private fun LockNotificationContent(
	geofenceState: GeofenceState,payload: AlarmNotificationPayload,lock: LockDto?, onClear: () -> Unit) {
	Padded {
		AlarmNotificationContent(
			alarmNotificationPayload = payload,
			geofenceState = geofenceState,
			lockDto = lock,
			onConfirmClear = onClear)
	}
}
