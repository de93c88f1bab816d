/*
 * Shows a list screen with pull-to-refresh. ListScreen builds a lazy list state and a pull-refresh
 * state tied to state.isRefreshing. It hands the list state and loadList to LazyListEffect,
 * attaches the pull-refresh state to the root Box and draws the indicator over the content at the
 * top centre. isNotContinuationByte tells whether a raw byte can start a UTF-8 character.
 */
package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import app.lock.logs.LogsState
import com.bravenex.ralsarix.R
import ui.theme.ColorPalette as AppColors

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ListScreen(
    state: LogsState,
    onRefresh: () -> Unit,
    loadList: () -> Unit,
) {
    val lazyListState =
        rememberLazyListState()
    // The indicator rests 56 dp below the status bar
    val refreshTriggerDistanceDP =
        56.dp + pixelsToDp(WindowInsets.statusBars.getTop(LocalDensity.current))
    val pullRefreshState = rememberPullRefreshState(
        state.isRefreshing, onRefresh, refreshingOffset = refreshTriggerDistanceDP
    )

    LazyListEffect(lazyListState, buffer = 5, loadList, state.isRefreshing)
    Box(
        modifier = Modifier
            .background(color = AppColors.background, shape = RectangleShape)
            .fillMaxSize()
            .pullRefresh(pullRefreshState)
    ) {
        val operationData = state.operationData
        HeadlineScaffold(
            headline = stringResource(R.string.header_messages),
            subtitle = state.lockDto.getName(),
            icon = Image.images.icon,
            0.dp,
            0.dp,
            onCloseClick = remember(state, operationData) {
                { _ -> OperationDataHolder.handle(operationData, state) }
            }
        )
        // It is declared after HeadlineScaffold in the same Box, so it draws on top of the
        // content.
        PullRefreshIndicator(
            refreshing = state.isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}

// False for UTF-8 continuation bytes (10xxxxxx)
fun isNotContinuationByte(byte: Byte): Boolean {
    return byte > -65
}
