package app.ui.screens2

// LIBRARY COPY, stays out of the build: OkHttp's okhttp3.internal.ws.WebSocketProtocol.toggleMask(
// Buffer.UnsafeCursor, ByteArray) (the WebSocket frame mask), moved here unchanged from XorStreamUtilsKt.kt,
// whose own part (runSuspendSteps) stays there. Nothing in the app calls it.

import okio.Buffer

/**
 * XORs every byte from the cursor position to the buffer end, cycling the key from index 0 across
 * segment boundaries. With a 3-byte key, bytes 0 and 3 both use key[0]. An empty key fails with
 * ArithmeticException once a byte is reached.
 */
fun Buffer.UnsafeCursor.xorInPlace(key: ByteArray) {
    var j = 0
    val n = key.size
    while (true) {
        val segment = data
        var position = start
        val limit = end
        if (segment != null) {
            while (position < limit) {
                val idx = j % n
                segment[position] = (segment[position].toInt() xor key[idx].toInt()).toByte()
                position++
                j = idx + 1
            }
        }
        // advance to next segment/offset
        if (offset == buffer!!.size) throw IllegalStateException("no more bytes")
        val nextOffset = if (offset == -1L) 0L else offset + (end - start)
        val rel = seek(nextOffset)
        if (rel == -1) break
    }
}
