package com.bravenex.xlock

import app.ui3.aesCbcDecrypt
import com.bravenex.xlockprotocol.bluetooth.BlCommands
import com.bravenex.xlockprotocol.bluetooth.BleCommandClient
import com.bravenex.xlockprotocol.dto.StatusUpdateNotification
import com.bravenex.xlockprotocol.dto.XLNotificationFingerprintEnrollmentState
import com.bravenex.xlockprotocol.dto.XLStatus
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.zip.CRC32

/**
 * Reads the frames that a lock or accessory sends of itself on its request characteristic (connectDevice's request
 * client notification) into the session's [XLockSession.eventFlow]. They come as its answers to commands do
 * (ChunkedTransport): chunks of a preamble (sequence number, 0x80 sealed with the session key of [client], 0x40 the
 * first chunk) and the frame's bytes; the frame is salt (4), command (2), length (4), data and the CRC32 of what
 * precedes it, little-endian. A scanner's enrollment state (1026) becomes its notification, a lock's status update
 * (135, pushed after startStatusUpdate and after a state command: the 7 bytes of readStatus's XLStatus) a
 * StatusUpdateNotification, which handleStatus puts in the session's lock and battery status; the LockStatus it
 * stored goes on to [XLockSession.statusFlow]; a frame of another command, or one whose CRC32 fails,
 * is logged and dropped. (The first commit holds the notification classes and
 * the characteristic's subscription, but no reader between them.)
 */
class NotificationReader(private val session: XLockSession, private val client: BleCommandClient) {
    private var frame = ByteArray(0)

    suspend fun read(chunk: ByteArray) {
        if (chunk.isEmpty()) return
        if (chunk[0].toInt() and 0x40 != 0) frame = ByteArray(0)
        frame += chunk.copyOfRange(1, chunk.size)
        val key = if (chunk[0].toInt() and 0x80 != 0) client.sessionKey ?: return else null
        if (frame.size < if (key != null) 16 else 10) return
        val length = le(if (key != null) aesCbcDecrypt(frame.copyOf(16), key) ?: return else frame, 6, 4).int
        val size = if (key != null) 16 * ((length + 29) / 16) else 14 + length
        if (length < 0 || frame.size < size) return
        val plain = if (key != null) aesCbcDecrypt(frame.copyOf(size), key) ?: return else frame
        frame = ByteArray(0)
        val command = le(plain, 4, 2).short
        val data = plain.copyOfRange(10, 10 + length)
        val crc = CRC32().apply { update(plain, 0, 10 + length) }.value.toInt()
        val notification = when {
            crc != le(plain, 10 + length, 4).int -> null
            command == BlCommands.CMD_FingerprintEnrollmentState && length >= 24 -> XLNotificationFingerprintEnrollmentState(command, data)
            command == BlCommands.NOTIF_STATUS_UPDATE && length >= 7 -> StatusUpdateNotification(command, XLStatus(data))
            else -> null
        }
        session.logger.log("Notification CmdID=0x${Integer.toHexString(command.toInt())}: $notification")
        notification?.let { session.handleStatus(it); session.eventFlow.tryEmit(it) }
        if (notification is StatusUpdateNotification) session.responseSlot.value?.let { session.statusFlow.tryEmit(it) }
    }

    private fun le(bytes: ByteArray, offset: Int, length: Int) = ByteBuffer.wrap(bytes, offset, length).order(ByteOrder.LITTLE_ENDIAN)
}
