// Library copy (stays out of the build): kotlinx.serialization json internal ComposerForUnquotedLiterals (printQuoted bypassed unless forceQuoting).
package app.dispatch

import app.loader.RequestMonitor
import output.OutputSink

class QuotedStringEncoder(
    writer: OutputSink,
    val quoted: Boolean,
) : RequestMonitor(2, writer) {
    /**
     * With quoted false the string is appended as is, bypassing the base class's escaping.
     */
    override fun appendEscapedString(string: String) {
        if (quoted) {
            super.appendEscapedString(string)
        } else {
            appendString(string)
        }
    }
}
