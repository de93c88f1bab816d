/*
 * Replaces sharings with the list fetched for the current bridge. On failure the previous list is
 * kept and no message is shown.
 */
package app.bridge.admin

suspend fun BridgeAdminsViewModel.loadSharingsCoroutine() {
    accessUserRepository.fetchAdminSharings(liveState.value.obteLioDto.id)
        .onSuccess { sharingsList ->
            this.setState(liveState.value.copy(sharings = sharingsList))
        }
}
