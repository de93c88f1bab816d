package app.sync2

/**
 * Sharing sync is delegated to the repository's emailInvitationsUseCase.
 */
private suspend fun AccessoryRepository.entitySyncJob() {
        emailInvitationsUseCase.syncSharings()
}
