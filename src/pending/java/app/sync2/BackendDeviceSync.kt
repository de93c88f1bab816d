package app.sync2

import app.backend.BackendRepository

/**
 * The account's main repository (ActivityRetainedCImpl.createMainRepository): it keeps the local
 * database in step with the backend. The device list triggers its refresh jobs whenever the
 * cached info stream, sharings or collections change; the same jobs stand as AccessoryRepository
 * extensions in TriggerRefreshJob, EntitySyncJob and CollectionDownloadJob.
 */
class BackendDeviceSync(
    val apiClient: BackendRepository,
    val collectionUseCase: CollectionUseCase,
    val infoStreamUseCase: InfoStreamDownloader,
    val emailInvitationsUseCase: SharingSyncer,
) {
    /** Downloads the latest info stream entries; failures come back in the result. */
    suspend fun infoStreamData(): Result<Unit> = infoStreamUseCase.downloadLatestInfoStream(true)

    /** Synchronizes the account's sharings (email invitations) with the backend. */
    suspend fun sharingInfoData(): Result<Unit> = emailInvitationsUseCase.syncSharings()

    /** Downloads the account's collections into the local database (failures are logged there). */
    suspend fun collections() {
        collectionUseCase.downloadCollections()
    }
}
