/*
 * Fetches the user-to-PIN mapping table and splits the reply into fixed-size entries.
 */
package com.bravenex.xlock

import com.bravenex.xlockprotocol.dto.UserPinMappingEntry
import java.util.ArrayList
import java.util.Arrays

suspend fun XLockSession.getUserPinMappings(): List<UserPinMappingEntry> {
  logger.debug("getUserPinMappingList()")
  val sc = getBluetoothConnection()
  val result = ArrayList<UserPinMappingEntry>()
  val deviceResult =
    sc.sendCommand(905.toShort(), ByteArray(0), -1, 0)
  var i = 0
  while (i < deviceResult.size) {
    // Entries are 3 bytes each; a trailing partial entry is zero-padded
    val entryBytes = Arrays.copyOfRange(deviceResult, i, i + 3)
    result.add(
      UserPinMappingEntry(entryBytes[0], entryBytes[1], ByteArray(0), entryBytes[2] == 1.toByte()))
    i += 3
  }

  return result
}
