package app.alarm.sensitivity

import com.bravenex.xlock.dto.ConnectionState
import com.bravenex.xlock.dto.DisconnectedState

private suspend fun DeviceSyncController.applyFlag(it: ConnectionState) {
    // The state must be a DisconnectedState, or this cast throws.
    val wasConnected = (it as DisconnectedState).connectionClosedProperly
    onDeviceDisconnected(wasConnected)
}
