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
    /**
     * The form in which ActivityRetainedCImpl.createMainRepository builds it, with every DAO,
     * repository and helper of the device sync in the compiled constructor's order. The refresh
     * jobs that this class runs read four of them: the backend client (3rd), the collections
     * (21st), the info stream (31st) and the sharings (32nd); nothing here reads the others (the
     * device sync jobs that use them stand as extensions elsewhere, over their own providers).
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        spliceDeviceDao: Any?, smartXDeviceDao: Any?, apiClient: BackendRepository, lockRelationsDao: Any?,
        lockDao: Any?, lockDaoImpl: Any?, everoxDao: Any?, lockAccessDao: Any?, accessoryDao: Any?,
        accessoryDaoImpl: Any?, lockDeviceRepository: Any?, accessoryRemoteRepository: Any?,
        fingerprintRepository: Any?, fingerprintActionRepository: Any?, accessoryReader: Any?,
        accessoryScheduleDao: Any?, dataMappers: Any?, lanlaVelPinMappingDao: Any?, lockStatusSync: Any?,
        lockRelatedDao: Any?, collectionUseCase: CollectionUseCase, syncManager: Any?,
        smartXHandTransmitterDao: Any?, bridgeDao: Any?, bridgeRepository: Any?, accessoryRepository: Any?,
        obteLioRepository: Any?, accessUserDao: Any?, lockAccessUserCrossRefDao: Any?, ralnoRixUserDao: Any?,
        infoStreamUseCase: InfoStreamDownloader, emailInvitationsUseCase: SharingSyncer, eventHistory: Any?,
        cameraDao: Any?, cameraSyncer: Any?,
    ) : this(apiClient, collectionUseCase, infoStreamUseCase, emailInvitationsUseCase)

    /** Downloads the latest info stream entries; failures come back in the result. */
    suspend fun infoStreamData(): Result<Unit> = infoStreamUseCase.downloadLatestInfoStream(true)

    /** Synchronizes the account's sharings (email invitations) with the backend. */
    suspend fun sharingInfoData(): Result<Unit> = emailInvitationsUseCase.syncSharings()

    /** Downloads the account's collections into the local database (failures are logged there). */
    suspend fun collections() {
        collectionUseCase.downloadCollections()
    }
}
