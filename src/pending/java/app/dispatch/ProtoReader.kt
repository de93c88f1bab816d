/*
 * Defines an abstract protobuf-style reader. Subclasses supply tag reads, limits and typed field
 * reads, while this base holds the recursion depth and builds skipMessage from readTag and
 * skipField. An optional constructor also records a digest of a schema name.
 */
package app.dispatch

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import androidx.datastore.preferences.protobuf.f_2
import app.database.TextUtils2
import app.util2.BridgeWizardNoResult
import app.util2.KeypadSetupViewModel
import charsets.CharsetConstants
import common.StringHelpers
import uistate.UiState
import java.io.IOException
import java.security.MessageDigest

abstract class ProtoReader {
    /** Current recursion depth. */
    var recursionDepth: Int = 0

    var nameDigest: Any? = null

    constructor(depth: Int) {
        this.recursionDepth = depth
    }

    constructor()

    // Stores the lowercase hex SHA-256 of the given name.
    constructor(schemaName: String, depth: Int) {
        this.recursionDepth = depth
        val allowedList = TextUtils2.allowedChars
        val digest = MessageDigest.getInstance("SHA-256")
        val name = schemaName.toByteArray(CharsetConstants.defaultCharset)
        val hash = digest.digest(name)
        // Each byte becomes two lowercase hex digits, because %02x prints a negative Byte as 80 to
        // ff. A 32-byte SHA-256 hash therefore yields a 64-character string.
        val hex = hash.fold("") { acc, b ->
            StringHelpers.concat(acc, String.format("%02x", b))
        }
        nameDigest = hex

    }

    abstract fun readTag(): Int

    abstract fun getLastTag(): Int

    abstract val isAtEnd: Boolean

    open fun resetSizeCounter() {}

    abstract fun pushLimit(byteLimit: Int)

    abstract fun popLimit(oldLimit: Int): Int

    abstract fun reduceState(state: UiState): UiState

    abstract fun readStringUtf8(): String
    abstract fun readString(): String

    abstract fun readInt32(): Int

    abstract fun readInt64(): Long

    abstract fun readUInt32(): Int
    abstract fun readUInt64(): Long

    abstract fun readSInt32(): Int

    abstract fun readSInt64(): Long

    abstract fun readRawLittleEndian64(): Long

    abstract fun readRawLittleEndian32(): Int

    abstract fun readBool(): Boolean


    abstract fun readEnum(): Int

    abstract fun readFixed32(): Int

    abstract fun readFixed64(): Long

    abstract fun readDouble(): Double
    abstract fun readFloat(): Float

    open fun setExtensionRegistry(extensionRegistry: KeypadSetupViewModel) {}


    abstract fun skipField(tag: Int): Boolean

    @Throws(IOException::class)
    abstract fun readBytes(): f_2?



    abstract fun mergeSchema(schema: BridgeWizardNoResult): BridgeWizardNoResult

    /**
     * Reads tags until it gets a zero tag, meaning end of input, or until skipField returns false.
     * The recursion depth is raised around each skipField call, so nested skips share one counter.
     */
    @Throws(IOException::class)
    open fun skipMessage() {
        while (true) {
            val tag = readTag()
            if (tag == 0) {
                return
            }
            // At depth 100 the next nonzero tag throws before skipField runs, so at most 100
            // levels can be open at once.
            if (recursionDepth >= 100) {
                throw InvalidProtocolBufferException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
            }
            recursionDepth++
            val skipped = skipField(tag)
            // Restores the depth after a normal return so the counter matches its value on entry.
            recursionDepth--
            if (!skipped) {
                return
            }
        }
    }

    abstract fun checkLastTagWas(value: Int)
}
