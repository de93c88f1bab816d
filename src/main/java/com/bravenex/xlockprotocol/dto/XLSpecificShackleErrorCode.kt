package com.bravenex.xlockprotocol.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Error codes that indicate an issue while opening/closing the shackle.
 *
 * @property code The error code in binary form.
 */
@Parcelize
@Serializable
class XLSpecificShackleErrorCode(val code: Byte) : Parcelable {

    /**
     * Checks if an error code matches a specific error.
     *
     * @param error The error to check against.
     * @return Whether the error code has the [error].
     */
    operator fun contains(error: ByteValued): Boolean = code == error.value

    /**
     * Checks if two [XLSpecificShackleErrorCode]s are the same.
     */
    override fun equals(other: Any?): Boolean {
        // Equality uses the code alone, matching hashCode.
        if (this === other) return true
        if (other !is XLSpecificShackleErrorCode) return false

        return code == other.code
    }

    override fun hashCode(): Int {
        return code.hashCode()
    }

    /**
     * Creates a string representation of the [XLSpecificShackleErrorCode] by decoding
     * the binary representation into a string of errors.
     */
    override fun toString(): String {
        // Each table is checked against the same code, so one value may be listed under several
        // headings. A table with no match adds nothing.
        val units = ShackleErrorRalsaRix.entries.filter { this.contains(it) }.takeUnless { it.isEmpty() }
            ?.joinToString(separator = " ", prefix = " RalsaRix: ") { it.name }.orEmpty()
        val homeTecUnits = ShackleErrorHomeTec.entries.filter { this.contains(it) }.takeUnless { it.isEmpty() }
            ?.joinToString(separator = " ", prefix = " HomeTec: ") { it.name }.orEmpty()
        val wifiUnits = ShackleError7940.entries.filter { this.contains(it) }.takeUnless { it.isEmpty() }
            ?.joinToString(separator = " ", prefix = " 7940: ") { it.name }.orEmpty()

        // The raw code always comes first. A negative byte prints as unsigned, e.g. -1 gives 0xff.
        return "%s%s%s%s".format("0x%02x".format(code), units, homeTecUnits, wifiUnits)
    }
}
