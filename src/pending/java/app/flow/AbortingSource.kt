/*
 * Reads through its owner's delegate only while it is the owner's active source. Each request is
 * capped with clampCount, and the read returns -1, meaning end of stream, once that cap reaches
 * zero.
 */
package app.flow

import io.buffer.Buffer
import io.buffer.Source
import io.buffer.Timeout

private class AbortingSource(
    private val source: AppStateRepository
) : Source {

    override fun read(byteCount: Long, sink: Buffer): Long {
        require(value = byteCount >= 0) { "byteCount < 0: $byteCount" }
        // After close, or once another source has become active, reads fail with
        // IllegalStateException.
        check(value = source.activeSource == this) { "closed" }

        val end = source.clampCount(requested = byteCount)
        if (end == 0L) return -1L
        return source.delegate.read(end, sink)
    }

    override fun close() {
        // only detaches this source from its owner
        if (source.activeSource == this) source.activeSource = null
    }

    override fun timeout(): Timeout = source.delegate.timeout()
}
