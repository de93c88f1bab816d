/*
 * Requests the users that match the selection flags and parses the reply into id/name entries.
 */
package com.bravenex.xlock

import com.bravenex.xlockprotocol.dto.XLSelectionFlag
import com.bravenex.xlockprotocol.dto.XLUserEntry
import com.bravenex.xlockprotocol.exception.XLException
import java.util.ArrayList
import kotlin.experimental.or

suspend fun XLockSession.getUsers(selection: Array<XLSelectionFlag>): List<XLUserEntry> {
  logger.debug("getUsers(selection: ${selection.contentToString()}")
  val sc = getBluetoothConnection()
  val result = ArrayList<XLUserEntry>()
  // Lock user selection bitfield
    val userSelection: Byte = selection.map { it.value }.reduce { acc, b -> acc or b }
  val deviceResult = sc.sendCommand(3.toShort(), byteArrayOf(userSelection), -1, 0x11D)
  // Each record is 19 bytes, so a 38-byte reply gives two users while a 40-byte reply fails here.
  if (deviceResult.size % 19 != 0) {
    throw XLException("Unexpected response length for 'GetUserList'!", (-1).toShort(), (-1).toShort())
  }
  for (i in 0 until deviceResult.size / 19) {
    val tmp = ByteArray(18)
    val offset = 19 * i
    System.arraycopy(deviceResult, offset + 1, tmp, 0, 18)
    val id = deviceResult[offset]
    // Record byte 0 is the id, and the 18 name bytes are decoded with the default charset with
    // NULs removed.
    val name = String(tmp).replace("\u0000".toRegex(), "")

    result.add(XLUserEntry(id, name))
  }
  logger.debug("getUsers() result ${result.joinToString { it.toString() }}")
  return result
}
