package app.packet

/**
 * One reply parsed from an IP camera's IO channel: the reply's command [code], the typed [payload]
 * that CommandResponseParser builds for it (a record, or a JSONObject for unknown layouts) and,
 * for replies that carry raw bytes such as snapshots, the [data].
 */
class IoDataPacket(
    @JvmField val code: Int,
    @JvmField val payload: Any?,
    @JvmField val data: ByteArray?,
) {
    override fun toString(): String = "IoDataPacket(code=$code, payload=$payload, data=${data?.size} bytes)"
}
