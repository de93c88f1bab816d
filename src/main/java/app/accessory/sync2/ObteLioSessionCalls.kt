package app.accessory.sync2

import com.bravenex.xlock.LockConnection
import com.bravenex.xlock.XLockSession
import com.bravenex.xlock.dto.ConnectedState
import com.bravenex.xlockprotocol.json.BridgeMacInfo
import com.bravenex.xlockprotocol.json.JsonCommand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/*
 * The bridge session's calls as ObteLioDevice makes them on its XLockSession (the bridge's
 * Bluetooth connection, a LockConnection).
 */

/** Whether the bridge's Bluetooth link is up, as AccessoryStateHelper.isConnected reads it. */
internal val XLockSession.isConnected: Boolean
    get() = (this as LockConnection).connectionState.value is ConnectedState

/** The link's state as connected (true) or not (false), emitted on each change. */
internal val XLockSession.connectionState: Flow<Boolean>
    get() = (this as LockConnection).connectionState.map { it is ConnectedState }

/** Sends a JSON command to the bridge (XLockSession.sendJsonCommand). */
internal suspend fun XLockSession.sendJson(command: JsonCommand) = sendJsonCommand(command)

/** Reads the bridge's WLAN assignment: the MAC address of its Wi-Fi interface, from its Wi-Fi state (blank without one). */
internal suspend fun XLockSession.privateBleGetWlanAssignment(): BridgeMacInfo = BridgeMacInfo(awaitRssi().macAddress.orEmpty())
