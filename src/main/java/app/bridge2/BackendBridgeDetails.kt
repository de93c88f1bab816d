package app.bridge2

import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.xlockprotocol.dto.XLUserLevel
import java.time.Instant

/**
 * Backend bridge details.
 * @param id Bridge id.
 * @param name Bridge name.
 * @param serial Bridge serial.
 * @param lastSyncAt Last sync time.
 * @param userLevel Bridge user level.
 * @param userId XL user id.
 * @param userAes XL user AES key.
 * @param userSecret XL user secret.
 * @param isOnline Backend-reported bridge online state.
 * @param hasQrCode Whether QR code data exists for the bridge.
 */
data class BackendBridgeDetails(
    val id: BridgeId,
    val name: String,
    val serial: String,
    val lastSyncAt: Instant?,
    val userLevel: XLUserLevel,
    val userId: Byte,
    val userAes: ByteArray,
    val userSecret: ByteArray,
    val isOnline: Boolean,
    val hasQrCode: Boolean,
) {
    /**
     * Empty companion exists so extension functions and values can be declared on
     * BackendBridgeDetails.Companion.
     */
    companion object

    /** The bridge's id, as the session updates of ObteLioRepository read it. */
    val bridgeId: BridgeId get() = id
}
