/*
 * Asks bridgeUseCase to refresh the users of the current bridge. This function does not change the
 * state itself.
 */
package app.bridge.admin

suspend fun BridgeAdminsViewModel.loadBridgeDataCoroutine() {
    bridgeUseCase.updateRalnoRixUsers(liveState.value.obteLioDto.id)
}
