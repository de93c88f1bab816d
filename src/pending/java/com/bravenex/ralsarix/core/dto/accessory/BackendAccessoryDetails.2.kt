package com.bravenex.ralsarix.core.dto.accessory

import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId
import app.device.DeviceBackend
import hex.hexToBytes
import mapping.toUserRole

/**
 * Maps a backend device record to accessory details. A missing name falls back to "Accessory", and
 * the key and secret hex strings are decoded to raw bytes.
 */
fun BackendAccessoryDetails.Companion.fromBackend(accessory: DeviceBackend): BackendAccessoryDetails {
    return BackendAccessoryDetails(
      accessoryId = AccessoryId(accessory.deviceId),
      serialNumber = accessory.serial,
      displayName = accessory.name ?: "Accessory",
      deviceUserId = accessory.deviceUserId.toByte(),
      userAes = accessory.userAES.hexToBytes(),
      userSecret = accessory.userSecret.hexToBytes(),
      batteryLevel = accessory.batteryLevel,
      firmwareVersion = accessory.firmwareVersion,
      parents = accessory.parents.filterNotNull().map {
        // One entry per connected lock. accessoryId repeats the outer deviceId so each entry
        // stands alone, and null parents were already dropped.
        BackendAccessoryParentDetails(
          accessoryId = AccessoryId(accessory.deviceId),
          lockId = LockId(it.connectedDevice.deviceId),
          deviceUserIdOnLock = it.connectedDevice.communicationDetails.parentUserId.toByte(),
          deviceUserIdOnAccessory = it.connectedDevice.communicationDetails.childUserId.toByte(),
        )
      },
      keypad = accessory.htpDevice?.keypad,
      fingerprintScanner = accessory.htpDevice?.fingerprintScanner,
      remoteControl = accessory.htpDevice?.remoteControl,
      smartRemoteControl = accessory.htpDevice?.smartXRemoteControl,
      hasQrCode = accessory.hasQrCode,
      permission = accessory.permission.toUserRole(),
    )
}
