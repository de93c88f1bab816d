/*
 * Holds an integer kind and offers static helpers that map a number to a DrivingSpeed, test for
 * the main thread and turn any value into a CharSequence. The byte-array constructor always sets
 * kind to 5, and it only looks at a 128-byte array.
 */
package app.bridge5

import android.os.Looper

import com.bravenex.xlockprotocol.dto.DrivingSpeed
import com.bravenex.xlockprotocol.exception.XLException
import com.bravenex.xlockprotocol.exception.XLExceptionCodes

import java.nio.charset.Charset

class CompatBridge(
    val kind: Int,
) {

    constructor(bytes: ByteArray) : this(5) {
        // The header fields are read but not kept
        if (bytes.size == 128 && bytes.size >= 128) {
            String(bytes, 0, 16, Charset.defaultCharset()).trim { it <= ' ' }.replace(Regex("\u0000"), "")
            String(bytes, 16, 32, Charset.defaultCharset()).trim { it <= ' ' }.replace(Regex("\u0000"), "")
            val lastByte = bytes[127]
        }
    }

    companion object {

        /**
         * Compares value with each entry's value converted to Int; a null or unmatched value falls
         * back to DrivingSpeed.Normal, so the result is never null.
         */
        @JvmStatic
        fun speedOf(value: Int?): DrivingSpeed =
            DrivingSpeed.entries.firstOrNull { it.value.toInt() == value } ?: DrivingSpeed.Normal

        /**
         * A thread without a looper gets null here and so returns false.
         */
        @JvmStatic
        fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

        @JvmStatic
        fun asCharSequence(value: Any): CharSequence =
            if (value is CharSequence) value else value.toString()
    }
}
