/*
 * Sets isLoading, waits 500 ms, downloads the latest info stream with false, then clears
 * isLoading.
 */
package app.infostream

import kotlinx.coroutines.delay

class LoadingIndicatorCoroutine(val viewModel: InfoStreamViewModel) {

    suspend operator fun invoke() {
        viewModel.isLoading.value = true
        delay(500L)
        viewModel.infoStreamUseCase.downloadLatestInfoStream(false)
        viewModel.isLoading.value = false
    }
}
