package com.bravenex.ralsarix.core.dto.accessory

import app.device.FingerprintScanner
import app.device.Keypad2
import app.device.RemoteControl
import app.device.SmartXRemoteControl
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.xlockprotocol.dto.XLUserLevel

/**
 * Information about an accessory as returned from the backend.
 */
data class BackendAccessoryDetails (
    val id: AccessoryId,
    val serial: String,
    val name: String,
    val userIdCommunication: Byte,
    val aesKeyCommunication: ByteArray,
    val secretHashCommunication: ByteArray,
    val battery: Int? = null,
    val firmware: String? = null,
    val parents: List<BackendAccessoryParentDetails>,
    val keypad: Keypad2? = null,
    val fingerScanner: FingerprintScanner? = null,
    val handTransmitter: RemoteControl? = null,
    val smartXHandTransmitter: SmartXRemoteControl? = null,
    val hasQrCode: Boolean,
    val userLevel: XLUserLevel
) {
    /**
     * This empty companion object lets other code declare factory or mapping functions as
     * extensions, called as BackendAccessoryDetails.xyz().
     */
    companion object
}
