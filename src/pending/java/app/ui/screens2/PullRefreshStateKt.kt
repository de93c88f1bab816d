// Library copy (stays out of the build): compose material's pullrefresh rememberPullRefreshState (OverscrollController is its PullRefreshState); callers use androidx.compose.material.pullrefresh.
package app.ui.screens2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.resources.modifier.PullRefreshDefaults
import app.ui.resources.modifier.refreshEffect

/**
 * Remembers the pull-to-refresh state.
 *
 * @param refreshing: A boolean representing whether a refresh is currently occurring
 * @param onRefresh: A function that is called when a refresh is triggered
 * @param refreshingOffset: The offset to place the refresh indicator when it is refreshing
 *
 */
@Composable
fun rememberPullRefreshState(
    refreshing: Boolean,
    onRefresh: () -> Unit,
    refreshingOffset: Dp,
): app.ui.resources.modifier.OverscrollController {
    val threshold = PullRefreshDefaults.RefreshThreshold
    // Composition fails with IllegalArgumentException if the default threshold is not positive.
    require(threshold > 0.dp) { "The refresh trigger must be greater than zero!" }
    val scope = rememberCoroutineScope()
    val onRefreshState = rememberUpdatedState(onRefresh)

    val thresholdPx: Float
    val refreshingOffsetPx: Float
    with(LocalDensity.current) {
        thresholdPx = threshold.toPx()
        refreshingOffsetPx = refreshingOffset.toPx()
    }

    // This is keyed on scope only, so the controller keeps the pixel values from its first
    // composition. Current values reach it through the SideEffect below.
    val state = remember(scope) {
        app.ui.resources.modifier.OverscrollController(scope, onRefreshState, refreshingOffsetPx, thresholdPx)
    }
    SideEffect {
        // Runs after every successful composition; the trailing () invokes the lambda that
        // refreshEffect returns.
        refreshEffect(state, refreshing, thresholdPx, refreshingOffsetPx)()
    }

    return state
}
