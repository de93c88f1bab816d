/*
 * Loads the info stream, cancels the previous job and starts a new runAccountSync job in scope.
 */
package app.account.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun DeviceListViewModel.launchScreen(scope: CoroutineScope) {
        infoStreamUseCase.loadInfoStream()
        job?.cancel()
	job = scope.launch {
	    runAccountSync()
        }
}
