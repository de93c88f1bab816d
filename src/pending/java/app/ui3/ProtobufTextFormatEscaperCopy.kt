package app.ui3

// LIBRARY COPY, stays out of the build: protobuf's text-format byte escaper
// (com.google.protobuf.TextFormatEscaper.escapeBytes(ByteString), package-private in protobuf-javalite),
// moved here unchanged from the LockWidgets object, whose own part (CylinderOpenButton,
// CylinderControlWidget) stays there. The app uses the real protobuf.

import androidx.datastore.preferences.protobuf.ByteString

object ProtobufTextFormatEscaperCopy {
    @JvmStatic
    fun escapeBytes(byteString: ByteString): String {
        val sb = StringBuilder(byteString.size())
        var i = 0
        while (i < byteString.size()) {
            val b = byteString.b(i).toInt()
            // Double quote, apostrophe and backslash are always escaped. Bytes 32 to 126 are
            // copied as is, and all others become escapes.
            if (b == 34) {
                sb.append("\\\"")
            } else if (b == 39) {
                sb.append("\\'")
            } else if (b != 92) {
                when (b) {
                    7 -> sb.append("\\a")
                    8 -> sb.append("\\b")
                    9 -> sb.append("\\t")
                    10 -> sb.append("\\n")
                    11 -> sb.append("\\v")
                    12 -> sb.append("\\f")
                    13 -> sb.append("\\r")
                    else -> if (b >= 32 && b <= 126) {
                        sb.append(b.toChar())
                    } else {
                        // Three-digit octal escape.
                        sb.append('\\')
                        // The first digit is masked to 0 to 3, so the escape always has three
                        // digits: 0 gives "\000", 127 gives "\177" and 200 gives "\310".
                        sb.append((((b ushr 6) and 3) + 48).toChar())
                        sb.append((((b ushr 3) and 7) + 48).toChar())
                        sb.append(((b and 7) + 48).toChar())
                    }
                }
            } else {
                sb.append("\\\\")
            }
            i++
        }
        return sb.toString()
    }
}
