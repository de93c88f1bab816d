/*
 * Triggers the collection download from the backend as a BackendDeviceSync step.
 */
package app.sync2

private suspend fun BackendDeviceSync.collectionDownloadJob() {
    collectionUseCase.downloadCollections()
}
