/*
 * Shows the device's push notification settings with pull-to-refresh. Content collects the view
 * model's live state and passes it, together with three view-model method references, into the
 * stateless Body. Body builds a pull-refresh state from `isRefreshing` and the status bar inset.
 * It wraps the LockGroup list in a Box that reacts to pull gestures and draws the refresh
 * indicator over it. Every new state emission recomposes Body with fresh values. The file opts in
 * to the experimental material pull-refresh API it uses.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@file:JvmName("PushNotificationsScreen")

package app.ui.screens2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.util.pxToDp
import com.bravenex.ralsarix.dto.BackendPushNotification
import com.bravenex.ralsarix.R
import app.push.events.DeviceNotificationSettingsViewModel
import app.push.events.State as DeviceNotificationState

@Composable
fun Content(viewModel: DeviceNotificationSettingsViewModel) {
    // `.value` reads the current state, and collectAsState recomposes this function each time
    // `liveState` emits.
    val state = viewModel.liveState.collectAsState().value
    Body(
        state = state,
        onPushNotificationsSwitched = viewModel::onPushNotificationsSwitched,
        onPushNotificationSwitched = viewModel::onPushNotificationSwitched,
        onRefresh = viewModel::onRefresh
    )
}

@Composable
fun Body(
    state: DeviceNotificationState,
    onPushNotificationsSwitched: (Boolean) -> Unit,
    onPushNotificationSwitched: (BackendPushNotification) -> Unit,
    onRefresh: () -> Unit
) {
    // The inset comes back in pixels for the current density and is converted to dp before it is
    // added to the offset.
    val statusBarTop = WindowInsets.statusBars.getTop(LocalDensity.current)
    // The indicator rests below the 56dp top bar and the status bar
    val pullRefreshState = rememberDeviceNotificationState(
        refreshing = state.isRefreshing,
        onRefresh = onRefresh,
        56.dp + pxToDp(statusBarTop)
    )

    // The `true` argument enables the pull gesture at all times, so a pull calls `onRefresh` even
    // while a refresh is running.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState, true)
    ) {
        // The whole state and both switch handlers go into each row's content, and the lock list
        // comes from `notificationsByLock`.
        LockGroup(
            title = stringResource(R.string.settings_push),
            locks = state.notificationsByLock,
            contentPadding = {},
            rowContent = {
                PushNotificationsContentDetail(
                    state = state,
                    onPushNotificationsSwitched = onPushNotificationsSwitched,
                    onPushNotificationSwitched = onPushNotificationSwitched
                )
            }
        )
        // Drawn after LockGroup, so it sits above the list in the Box. It reads the same
        // `isRefreshing` flag that built the remembered state.
        PullRefreshIndicator(
            refreshing = state.isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}
