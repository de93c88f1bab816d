package app.ui3

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/** [px] screen pixels in dp, at the current density. */
@Composable
fun pixelsToDp(px: Int): Dp = with(LocalDensity.current) { px.toDp() }

/**
 * Loads the next part of a paged list: calls [loadMore] when the last visible item comes within
 * [buffer] items of the list's end, unless a refresh is running ([isRefreshing]).
 */
@Composable
fun LazyListEffect(listState: LazyListState, buffer: Int, loadMore: () -> Unit, isRefreshing: Boolean) {
    val currentLoadMore by rememberUpdatedState(loadMore)
    LaunchedEffect(listState, buffer, isRefreshing) {
        snapshotFlow {
            val info = listState.layoutInfo
            val lastVisible = info.visibleItemsInfo.lastOrNull()?.index ?: -1
            info.totalItemsCount > 0 && lastVisible >= info.totalItemsCount - 1 - buffer
        }
            .distinctUntilChanged()
            .filter { nearEnd -> nearEnd && !isRefreshing }
            .collect { currentLoadMore() }
    }
}
