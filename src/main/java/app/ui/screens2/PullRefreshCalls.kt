@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.ui.screens2

import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * material's pull-to-refresh state in the form the push notification settings call it: refreshing
 * while [refreshing], [onRefresh] on a pull, the indicator resting [refreshingOffset] below the top.
 */
@Composable
fun rememberDeviceNotificationState(refreshing: Boolean, onRefresh: () -> Unit, refreshingOffset: Dp): PullRefreshState =
    rememberPullRefreshState(refreshing, onRefresh, refreshingOffset = refreshingOffset)
