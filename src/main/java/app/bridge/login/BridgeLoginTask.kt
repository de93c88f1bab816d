/*
 * Logs in by taking the AES key and secret hash from whichever of three component types the host
 * holds and sending them over the component's batteryStatus session. Any failure, including an
 * unexpected component type, is logged. The session's resources are then released and the
 * exception is rethrown. A retryable XLException also pushes retryBlockedUntilMillis one minute
 * into the future.
 */
package app.bridge.login

import app.accessory.sync2.AccessoryLock
import app.accessory.sync2.LockSession
import app.accessory.sync2.ObteLioDevice
import app.connection2.ComponentHost
import com.bravenex.xlockprotocol.exception.XLException
import timber.log.Timber

/**
 * Logs in to the connected device with its stored user keys.
 */
class BridgeLoginTask : ComponentHost() {
    /**
     * Epoch milliseconds. The value stays 0 until a retryable XLException occurs during doLogin.
     */
    var retryBlockedUntilMillis: Long = 0
    suspend fun doLogin() {
        try {
            val motorState = component
            val aesKey: ByteArray
            val secretHash: ByteArray
            when (motorState) {
                is LockSession -> {
                    aesKey = motorState.motorState.userData.xlUser.aesKey
                    secretHash = motorState.motorState.userData.xlUser.secretHash()
                }
                is AccessoryLock -> {
                    aesKey = motorState.capabilities.keys.aesKeyCommunication
                    secretHash = motorState.capabilities.keys.secretHashCommunication
                }
                is ObteLioDevice -> {
                    aesKey = motorState.bridgeEntityComponent.entityFlow.value.userAes
                    secretHash = motorState.bridgeEntityComponent.entityFlow.value.userSecret
                }
                // The three component types above are all a session can hold; as with a sealed
                // type's when, any other one fails here.
                else -> throw NoWhenBranchMatchedException()
            }

            // Keys are sent only after both values have been resolved for the component's type.
            val session = motorState.batteryStatus
            session.sendKeyData(aesKey, secretHash)
        } catch (ex: Exception) {
            Timber.e(
                ex,
                "Failed to login to ${serial2}"
            )
            // Release runs for every failure, whether it came from key lookup or from sendKeyData.
            component.batteryStatus.releaseResources()
            if (ex is XLException && ex.isRetryable) {
                // A failure at 1,000,000 ms sets the block to 1,060,000 ms.
                retryBlockedUntilMillis = System.currentTimeMillis() + 60 * 1000 // 60 sec
            }
            // The exception is rethrown so the caller still sees the failed login.
            throw ex
        }
    }
}
