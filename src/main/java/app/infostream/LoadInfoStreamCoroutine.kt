/*
 * Marks new info streams in the downloader's cache when invoked.
 */
package app.infostream

class LoadInfoStreamCoroutine(val viewModel: InfoStreamViewModel) {

    suspend operator fun invoke() {
        viewModel.infoStreamUseCase.infoStreamCache.markNewInfoStreams()
    }
}
