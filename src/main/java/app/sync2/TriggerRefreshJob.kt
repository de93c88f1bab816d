/*
 * Asks the sync object's info stream use case to download the latest stream, with its flag set to
 * true.
 */
package app.sync2

suspend fun triggerRefreshJob(accountServerSyncRepo: BackendDeviceSync) {
    accountServerSyncRepo.infoStreamUseCase.downloadLatestInfoStream(true)
}
