/*
 * Runs the sharing sync through emailInvitationsUseCase as a BackendDeviceSync step.
 */
package app.sync2

private suspend fun BackendDeviceSync.entitySyncJob() {
        emailInvitationsUseCase.syncSharings()
}
