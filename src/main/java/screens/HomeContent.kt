@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package screens

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.account.ui.DeviceListViewModel
import app.collection2.CallbackInvoker
import app.infostream.InfoStreamScreen
import app.infostream.InfoStreamViewModel
import app.infostream.LoadInfoStreamCoroutine
import app.infostream.RefreshInfoStreamCoroutine
import kotlinx.coroutines.launch

/**
 * The info stream page that HomeDestination shows (Screen.InfoStream): the news of
 * [infoStreamViewModel] in the first commit's [InfoStreamScreen]. The home's device list view model comes from the
 * Home back stack entry: a tap on a sharing entry (CallbackInvoker 23) has home scroll to its invitations and goes
 * back to it. A pull refreshes the news and the sharings; opening the page marks the news as seen.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun HomeContent(infoStreamViewModel: InfoStreamViewModel, deviceListViewModel: DeviceListViewModel) {
    val scope = rememberCoroutineScope()
    val items = infoStreamViewModel.infoStreamUseCase.infoStreamCache.infoStreams.collectAsState().value
    val refreshing = infoStreamViewModel.isRefreshing.value
    val pullState = rememberPullRefreshState(refreshing, { scope.launch { RefreshInfoStreamCoroutine(scope, infoStreamViewModel)() } })
    val onItemClick = remember(deviceListViewModel, infoStreamViewModel) { CallbackInvoker(23, deviceListViewModel, infoStreamViewModel) }
    LaunchedEffect(infoStreamViewModel) { LoadInfoStreamCoroutine(infoStreamViewModel)() }
    InfoStreamScreen(pullState, refreshing, rememberLazyListState(), items, onItemClick as () -> Unit, infoStreamViewModel.isLoading.value)(currentComposer, 0)
}
