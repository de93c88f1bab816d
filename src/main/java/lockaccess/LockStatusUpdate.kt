/*
 * Records in the screen state whether the current lock has a bridge.
 */
package lockaccess

internal suspend fun AccessUserScheduleViewModel.lockStatusUpdate() {
    val lockId = liveState.value.lockDto.id
    val hasBridge = bridgeRepository.hasBridgeForLock(lockId)
    setState(liveState.value.copy(hasBridge = hasBridge))
}
