// Library copy (stays out of the build): okio.RealBufferedSink
package io.buffer

import io.buffer.internal.DigitTable
import java.nio.ByteBuffer

/**
 * Collects written data in an in-memory buffer and forwards it to the wrapped sink. Each write
 * method rejects use after close, appends to the buffer, then calls emitCompleteSegments, so only
 * whole segments reach the sink and a partly filled tail stays buffered. flush pushes everything
 * left and then flushes the sink. close does the same push before closing the sink.
 * writeDecimalLong formats a number straight into the buffer's writable tail segment without
 * building a string.
 */
class BufferedSinkWriter(@JvmField val sink: HtpDevice) : PushDispatcher {
    @JvmField val buffer: AppStateRepository = AppStateRepository()
    @JvmField var closed: Boolean = false

    override fun writeFrom(byteCount: Long, source: AppStateRepository) {
        if (closed) throw IllegalStateException("closed")
        buffer.writeFrom(byteCount, source)
        emitCompleteSegments()
    }

    override fun flush() {
        if (closed) throw IllegalStateException("closed")
        if (buffer.size > 0L) {
            sink.writeFrom(buffer.size, buffer)
        }
        sink.flush()
    }

    fun emitCompleteSegments(): PushDispatcher {
        if (closed) throw IllegalStateException("closed")
        // Counts only bytes in filled segments; the last, partly filled segment waits for more
        // writes, a flush or a close.
        val completeSegmentByteCount: Long = buffer.completeSegmentByteCount()
        if (completeSegmentByteCount > 0L) {
            sink.writeFrom(completeSegmentByteCount, buffer)
        }
        return this
    }

    fun writeDecimalLong(v: Long): PushDispatcher {
        if (closed) throw IllegalStateException("closed")
        if (v == 0L) {
            // Zero needs its own branch because the digit loop below stops at value 0 and would
            // write nothing; 48 is ASCII '0'.
            buffer.putByte(48)
            return emitCompleteSegments()
        }

        var value = v
        var negative = false
        if (value < 0) {
            value = -value
            // Negating Long.MIN_VALUE overflows back to itself, so its text is written whole.
            if (value < 0) { // Only true for Long.MIN_VALUE.
                buffer.putUtf8("-9223372036854775808")
                return emitCompleteSegments()
            }
            negative = true
        }

        // Width is the digit count, found by comparing against powers of ten in range groups; for
        // example, 12345 is below 100000 but not below 10000, giving 5.
        var width: Int
        if (value < 100000000L) {
            width = when {
                value < 10L -> 1
                value < 100L -> 2
                value < 1000L -> 3
                value < 10000L -> 4
                value < 100000L -> 5
                value < 1000000L -> 6
                value < 10000000L -> 7
                else -> 8
            }
        } else if (value < 1000000000000L) {
            width = when {
                value < 1000000000L -> 9
                value < 10000000000L -> 10
                value < 100000000000L -> 11
                else -> 12
            }
        } else if (value < 1000000000000000L) {
            width = when {
                value < 10000000000000L -> 13
                value < 100000000000000L -> 14
                else -> 15
            }
        } else {
            width = when {
                value < 10000000000000000L -> 16
                value < 100000000000000000L -> 17
                value < 1000000000000000000L -> 18
                else -> 19
            }
        }

        // The sign takes one more byte, so writableSegment must make room for it too.
        if (negative) width++

        val tail: Segment = buffer.writableSegment(width)

        val data = tail.data

        // Digits are filled from the right end backwards: for -42, width is 3, '2' goes at
        // limit+2, '4' at limit+1 and '-' at limit.
        var pos: Int = tail.limit + width
        while (value != 0L) {
            val digit = (value % 10).toInt()
            --pos
            data[pos] = DigitTable[digit]
            value /= 10
        }
        if (negative) {
            --pos
            data[pos] = '-'.code.toByte()
        }

        // limit and size grow only after the bytes are in place, keeping the segment and buffer
        // counts in step.
        tail.limit += width
        buffer.size += width.toLong()
        return emitCompleteSegments()
    }

    fun writeInt(i: Int): PushDispatcher {
        if (closed) throw IllegalStateException("closed")
        buffer.putInt(i)
        return emitCompleteSegments()
    }

    fun writeShort(s: Int): PushDispatcher {
        if (closed) throw IllegalStateException("closed")
        buffer.putShort(s)
        return emitCompleteSegments()
    }

    override fun writeBytes(source: ByteArray): PushDispatcher {
        if (closed) throw IllegalStateException("closed")
        buffer.putBytes(source)
        return emitCompleteSegments()
    }

    override fun writeByteString(byteString: CountAccessSink): PushDispatcher {
        if (closed) throw IllegalStateException("closed")
        buffer.putByteString(byteString)
        return emitCompleteSegments()
    }

    override fun writeUtf8(string: String): PushDispatcher {
        if (closed) throw IllegalStateException("closed")
        buffer.putUtf8(string)
        return emitCompleteSegments()
    }

    override fun close() {
        if (closed) return

        // Keeps the first failure, so the sink is still closed after a failed write and a close
        // error does not hide the write error.
        var thrown: Throwable? = null
        try {
            if (buffer.size > 0L) {
                sink.writeFrom(buffer.size, buffer)
            }
        } catch (e: Throwable) {
            thrown = e
        }
        try {
            sink.close()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }

        // Set before rethrowing, so a failed close still counts as closed and a second call
        // returns at once.
        closed = true
        if (thrown != null) throw thrown
    }

    override fun writeByte(value: Int): PushDispatcher {
        if (closed) throw IllegalStateException("closed")
        buffer.putByte(value)
        return emitCompleteSegments()
    }

    override fun writeUtf8Range(string: String, beginIndex: Int, endIndex: Int): PushDispatcher {
        if (closed) throw IllegalStateException("closed")
        buffer.putUtf8Range(string, beginIndex, endIndex)
        return emitCompleteSegments()
    }

    override fun write(source: ByteBuffer): Int {
        if (closed) throw IllegalStateException("closed")
        val byteCount = buffer.write(source)
        emitCompleteSegments()
        // Returns how many bytes buffer.write took from source.
        return byteCount
    }

    override fun isOpen(): Boolean = !closed

    override fun timeout(): TimeoutPolicy = sink.timeout()

    override fun toString(): String = "buffer($sink)"
}
