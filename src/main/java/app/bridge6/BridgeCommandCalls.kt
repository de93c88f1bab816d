package app.bridge6

import app.accessory.sync2.LockSession
import com.bravenex.xlock.LockCommandService
import com.bravenex.xlockprotocol.dto.WrappedCollection

/*
 * The lock calls of the calibration handler (BridgeCommandHandler) under the names it uses. Both
 * clients are the lock's command service (sirenState: through the bridge when the lock has one,
 * else its own Bluetooth session).
 */

/** The lock's command service for its status and commands. */
internal fun LockSession.lockClient(): LockCommandService = sirenState

/** The lock's command service for its user list. */
internal fun LockSession.userClient(): LockCommandService = sirenState

/** The handler's connect check: succeeds once the lock answers a status read. */
internal suspend fun LockCommandService.sendAck() {
    readDeviceStatus()
}

/** The lock is asked to start its status updates again (as LockCommandService.refreshLock). */
internal suspend fun LockCommandService.requestStatus() {
    startStatusUpdate()
}

/** A raw command: its command byte with its argument. */
internal suspend fun LockCommandService.send(content: WrappedCollection) {
    sendRawCommand(content.command, content.argument)
}
