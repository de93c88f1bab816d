package app.packet

/**
 * One IO-control request to an IP camera: the command type, the length of [data] that is sent,
 * the stream IO type of the channel (4 for commands, 1 for the authentication exchange) and the
 * payload. SendCmdThread writes it behind a 20-byte header.
 */
class DevicePacket(
    @JvmField val commandType: Int,
    @JvmField val dataSize: Int,
    @JvmField val streamIOType: Int,
    @JvmField val data: ByteArray,
)
