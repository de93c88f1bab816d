package app.alarm.sensitivity

import com.bravenex.xlock.dto.ConnectionState
import com.bravenex.xlock.dto.DisconnectedState

private suspend fun DeviceSyncController.applyFlag(it: ConnectionState) {
    // The state must be a DisconnectedState, or this cast throws.
    val wasConnected = (it as DisconnectedState).connectionClosedProperly
    onDeviceDisconnected(wasConnected)
}

/**
 * applyFlag as the launch block that LockResultHandler starts when the lock disconnects (the
 * decompiled completion is always null and unused).
 */
class ApplyFlagCoroutine(
    private val owner: DeviceSyncController,
    private val state: ConnectionState,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = owner.applyFlag(state)
}
