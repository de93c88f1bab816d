// Library copy (stays out of the build): lifecycle's ViewModelProvider.NewInstanceFactory createViewModel (reflective no-argument constructor) and protobuf's TextFormatEscaper.escapeBytes
package app.ui3

import androidx.lifecycle.ViewModel
import com.google.protobuf.ByteString

/**
 * Instantiates the class through its declared no-argument constructor. A missing constructor, an
 * abstract class or an inaccessible constructor is rethrown as RuntimeException with the same
 * message. An exception thrown inside the constructor is not caught here and surfaces as
 * InvocationTargetException.
 */
fun <T : ViewModel> createViewModel(modelClass: Class<T>): T {
    return try {
        modelClass.getDeclaredConstructor().newInstance()
    } catch (e: NoSuchMethodException) {
        val msg = "Cannot create an instance of $modelClass"
        throw RuntimeException(msg, e)
    } catch (e2: InstantiationException) {
        val msg2 = "Cannot create an instance of $modelClass"
        throw RuntimeException(msg2, e2)
    } catch (e3: IllegalAccessException) {
        val msg3 = "Cannot create an instance of $modelClass"
        throw RuntimeException(msg3, e3)
    }
}

/**
 * Uses named escapes for the listed control and quote bytes, writes printable ASCII as itself and
 * turns everything else into octal.
 */
fun escapeBytes(bytes: ByteString): String {
    val builder = StringBuilder(bytes.size())

    for (index in 0..<bytes.size()) {
        val currentByte = bytes.byteAt(index)
        when (currentByte.toInt()) {
            7 -> builder.append("\\a")
            8 -> builder.append("\\b")
            9 -> builder.append("\\t")
            10 -> builder.append("\\n")
            11 -> builder.append("\\v")
            12 -> builder.append("\\f")
            13 -> builder.append("\\r")
            34 -> builder.append("\\\"")
            39 -> builder.append("\\'")
            92 -> builder.append("\\\\")
            else -> {
                // Kotlin bytes are signed, so bytes 128 to 255 arrive negative and fall through to
                // the octal branch.
                if (currentByte >= 32 && currentByte <= 126) {
                    builder.append(currentByte.toChar())
                } else {
                    // Non-printable bytes are written as a three-digit octal escape
                    builder.append('\\')
                    // The masks keep each digit between 0 and 7 even for negative values, and
                    // adding 48 maps it onto the characters '0' to '7'. For example, byte 0xFF
                    // (-1) gives \377 and byte 1 gives \001.
                    builder.append(((currentByte.toInt() ushr 6 and 3) + 48).toChar())
                    builder.append(((currentByte.toInt() ushr 3 and 7) + 48).toChar())
                    builder.append(((currentByte.toInt() and 7) + 48).toChar())
                }
            }
        }
    }
    return builder.toString()
}
