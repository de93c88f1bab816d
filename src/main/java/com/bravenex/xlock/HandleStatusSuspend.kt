/*
 * Turns a lock notification into battery and lock status values and publishes them to the
 * session's two state holders. Battery-info notifications update only the battery value,
 * status-update notifications update both, and data notifications update only the lock status.
 * Other notification types are ignored.
 */
package com.bravenex.xlock

import com.bravenex.xlock.dto.BatteryStatus
import com.bravenex.xlock.dto.LockStatus
import com.bravenex.xlockprotocol.dto.XLBatteryFlags
import com.bravenex.xlockprotocol.dto.XLNotificationBase
import com.bravenex.xlockprotocol.dto.BatteryInfoNotification
import com.bravenex.xlockprotocol.dto.DataNotification
import com.bravenex.xlockprotocol.dto.StatusUpdateNotification

suspend fun XLockSession.handleStatus(notification: XLNotificationBase) {
  val serialNumber = serial
  // Battery values go to notificationSlot and lock values go to responseSlot.
  val batteryStatusFlow = notificationSlot
  val lockStatusFlow = responseSlot
  if (notification is BatteryInfoNotification) {
    val batteryInfo = notification.batteryInfo
    val batteryFlags = batteryInfo.flags
    val battery = batteryInfo.battery
    val lowBatteryLimit = batteryInfo.lowBatteryLimit
    val batteryStatus = BatteryStatus(serialNumber, battery.toInt(), lowBatteryLimit.toInt(), batteryFlags)
    batteryStatusFlow.value = batteryStatus
  } else if (notification is StatusUpdateNotification) {
    val status = notification.status
    val xLStatus = LockStatus.convertOld(status, serialNumber)
    lockStatusFlow.value = xLStatus
    // Only the bit with value 2 in the status flags matters here: flags 0x06 give
    // XLBatteryFlags(3), and flags 0x04 give XLBatteryFlags(0).
    val flags = if ((status.flags.toInt() and 2) != 0) {
      XLBatteryFlags(3)
    } else {
      XLBatteryFlags(0)
    }
    val batteryStatus = BatteryStatus(serialNumber, status.batteryPercentage.toInt(), status.lowBatteryLimit.toInt(), flags)
    batteryStatusFlow.value = batteryStatus
  } else if (notification is DataNotification) {
    val data = notification.payload
    val xLStatus = LockStatus.convertNew(data, serialNumber)
    lockStatusFlow.value = xLStatus
  }
}
