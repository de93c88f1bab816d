/*
 * Holds the downloader, the sharing syncer and the navigator, plus two Compose state flags that
 * the refresh and loading coroutines set around their downloads.
 */
package app.infostream

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.sync2.InfoStreamDownloader
import app.sync2.SharingSyncer
import app.navigation.ScreenNavigator

class InfoStreamViewModel(
    val infoStreamUseCase: InfoStreamDownloader,
    val emailInvitationsUseCase: SharingSyncer,
    val appNavigator: ScreenNavigator,
) : ViewModel() {

    val isRefreshing = mutableStateOf(false)
    val isLoading = mutableStateOf(false)
}
