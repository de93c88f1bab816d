/*
 * Maps a backend device record into BackendAccessoryDetails, turning raw ids into AccessoryId and
 * LockId, hex key material into bytes and each parent link into a BackendAccessoryParentDetails.
 * The empty companion lets the mapper be declared as an extension and called as
 * BackendAccessoryDetails.fromBackend(device).
 */
package com.bravenex.ralsarix.core.dto.accessory

import app.device.FingerprintScanner
import app.device.Keypad2
import app.device.RemoteControl
import app.device.SmartXRemoteControl
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.xlockprotocol.dto.XLUserLevel
import com.bravenex.ralsarix.core.database.LockId
import app.device.DeviceBackend
import app.ui3.QrCodeParser.hexToBytes
import database.toUserLevel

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
     * Left empty so that extensions such as fromBackend can hang off it.
     */
    companion object
}

/**
 * A missing name becomes "Accessory". The two hexToBytes results are forced non-null, so a hex
 * string it cannot parse makes the call throw. toByte keeps only the low 8 bits, so a user id of
 * 300 becomes 44. The keypad, scanner and remote fields stay null when the record has no
 * htpDevice.
 */
fun BackendAccessoryDetails.Companion.fromBackend(accessory: DeviceBackend): BackendAccessoryDetails {
    return BackendAccessoryDetails(
      id = AccessoryId(accessory.deviceId),
      serial = accessory.serial,
      name = accessory.name ?: "Accessory",
      userIdCommunication = accessory.deviceUserId.toByte(),
      aesKeyCommunication = hexToBytes(accessory.userAES)!!,
      secretHashCommunication = hexToBytes(accessory.userSecret)!!,
      battery = accessory.batteryLevel,
      firmware = accessory.firmwareVersion,
      parents = accessory.parents.filterNotNull().map {
        // Null parent entries were filtered out above; each remaining one takes the accessory's
        // own id plus the lock id and the user ids on lock and accessory, all narrowed to Byte.
        BackendAccessoryParentDetails(
          accessoryId = AccessoryId(accessory.deviceId),
          lockId = LockId(it.connectedDevice.getId()),
          deviceUserIdOnLock = it.connectedDevice.communicationDetails.getParentUserId().toByte(),
          deviceUserIdOnAccessory = it.connectedDevice.communicationDetails.childUserId.toByte(),
        )
      },
      keypad = accessory.htpDevice?.keypad,
      fingerScanner = accessory.htpDevice?.fingerprintScanner,
      handTransmitter = accessory.htpDevice?.remoteControl,
      smartXHandTransmitter = accessory.htpDevice?.smartXRemoteControl,
      hasQrCode = accessory.hasQrCode,
      userLevel = accessory.permission.toUserLevel(),
    )
}
