package app.sync2

/**
 * downloadCollections logs failures, so only cancellation escapes this job.
 */
private suspend fun AccessoryRepository.collectionDownloadJob() {
    collectionUseCase.downloadCollections()
}
