package app.collection2

import androidx.lifecycle.viewModelScope
import app.infostream.InfoStreamViewModel
import app.ui3.CustomTabsHelper
import kotlinx.coroutines.launch

/** The info stream's pull to refresh (CallbackInvoker kind 23): the stream and the sharings are loaded again. */
internal class InfoStreamRefresher(private val viewModel: InfoStreamViewModel) {
    fun refresh(unused: Any?) {
        viewModel.viewModelScope.launch {
            viewModel.isRefreshing.value = true
            viewModel.infoStreamUseCase.downloadLatestInfoStream(true)
            viewModel.emailInvitationsUseCase.syncSharings()
            viewModel.isRefreshing.value = false
        }
    }
}

internal val InfoStreamViewModel.refresher: InfoStreamRefresher get() = InfoStreamRefresher(this)

/**
 * Custom tabs are opened without binding their service (CustomTabsHelper.openCustomTab), so there is
 * no connection to release before the follow-up action (CallbackInvoker kind 25).
 */
@Suppress("UNUSED_PARAMETER")
internal fun CustomTabsHelper.release(helper: CustomTabsHelper) = Unit
