package app.ui3

// LIBRARY COPY, stays out of the build: OkHttp's status-line parser (okhttp3.internal.http.StatusLine.Companion
// .parse(String); http.ParsedStatusLine stands for okhttp3.internal.http.StatusLine, protocols.WireProtocol for
// okhttp3.Protocol), moved here unchanged from DialogScreens.kt, whose own part (the dialog and navigation
// composables) stays there. The app uses the real OkHttp.

import java.net.ProtocolException

// Accepts "HTTP/1.0", "HTTP/1.1" and "ICY" status lines.
@Throws(ProtocolException::class)
fun parseStatusLine(statusLine: String): http.ParsedStatusLine {
    // Only "HTTP/1." plus a digit and "ICY " are accepted. For "HTTP/1.1 200 OK", index 7 holds
    // the minor version, index 8 must be a space and the code starts at index 9.
    val isHttp = statusLine.startsWith("HTTP/1.", false)
    var protocol = protocols.WireProtocol.HTTP_1_0
    val codeStart: Int
    if (isHttp) {
        codeStart = 9
        // A line shorter than 9 chars cannot hold the minor digit and the space after it, so it is
        // rejected before those indices are read.
        if (statusLine.length < 9 || statusLine[8] != ' ') {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        // Char minus char gives the digit's value: '1' - '0' is 1. Any other minor version, such
        // as "HTTP/1.2", throws.
        val minorVersion = statusLine[7] - '0'
        if (minorVersion != 0) {
            if (minorVersion != 1) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            protocol = protocols.WireProtocol.HTTP_1_1
        }
    } else {
        if (!statusLine.startsWith("ICY ", false)) {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        // "ICY 200 OK" has its code at indices 4..6, so no version check applies and the protocol
        // stays HTTP_1_0.
        codeStart = 4
    }
    val codeEnd = codeStart + 3
    // The code is always exactly three chars. "ICY 20" is 6 long against codeEnd 7 and is
    // rejected. "HTTP/1.1 " passes the earlier check but fails here, since it needs at least 12.
    if (statusLine.length < codeEnd) {
        throw ProtocolException("Unexpected status line: $statusLine")
    }
    val code = try {
        // A non-numeric code such as "2x0" raises NumberFormatException, which is rethrown as
        // ProtocolException so callers handle only one exception type.
        statusLine.substring(codeStart, codeEnd).toInt()
    } catch (e: NumberFormatException) {
        throw ProtocolException("Unexpected status line: $statusLine")
    }
    val reason: String
    // Anything after the code must start with a space. "HTTP/1.1 2000" is rejected rather than
    // read as code 200.
    if (statusLine.length > codeEnd) {
        if (statusLine[codeEnd] != ' ') {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        // codeStart + 4 skips the space checked above: "HTTP/1.1 200 OK" gives "OK" and "ICY 200
        // OK" gives "OK". A line that ends right after the code gives an empty reason.
        reason = statusLine.substring(codeStart + 4)
    } else {
        reason = ""
    }
    return http.ParsedStatusLine(protocol, code, reason, 6)
}
