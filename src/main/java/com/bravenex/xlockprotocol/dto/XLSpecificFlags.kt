package com.bravenex.xlockprotocol.dto

import android.os.Parcelable
import kotlin.experimental.and
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Specific flags.
 *
 * @property flags The flags in binary form.
 */
@Parcelize
@Serializable
class XLSpecificFlags(val flags: Short) : Parcelable {

    /**
     * Checks if a specific flag is set.
     *
     * @param flag The flag to check.
     * @return Whether the flag is set.
     */
    operator fun contains(flag: ShortValued): Boolean =
        (this.flags and flag.value) == flag.value

    /** The same check under the names the lock DTOs and screens call. */
    fun hasFlag(flag: ShortValued): Boolean = contains(flag)

    fun has(flag: ShortValued): Boolean = contains(flag)

    /**
     * Checks if two [XLSpecificFlags] are the same.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is XLSpecificFlags) return false

        return flags == other.flags
    }

    override fun hashCode(): Int {
        return flags.hashCode()
    }

    /**
     * Creates a string representation of the [XLSpecificFlags] by decoding
     * the binary representation into a list of flags that are set.
     */
    override fun toString(): String {
        // A flag counts only when all of its bits are set, so a zero-valued entry always matches.
        // The three flag sets are decoded from the same bits, so one bit may appear under several
        // headings. A group with no match adds nothing.
        val units = RalsaRixFlag.entries.filter { this.contains(it) }.takeUnless { it.isEmpty() }
            ?.joinToString(separator = " ", prefix = " RalsaRix: ") { it.name }.orEmpty()
        val homeTecUnits = HomeTecFlag.entries.filter { this.contains(it) }.takeUnless { it.isEmpty() }
            ?.joinToString(separator = " ", prefix = " HomeTec: ") { it.name }.orEmpty()
        val wifiUnits = WintectoFlag.entries.filter { this.contains(it) }.takeUnless { it.isEmpty() }
            ?.joinToString(separator = " ", prefix = " Wintecto(fca4100): ") { it.name }.orEmpty()

        // The raw value always comes first. %02x is only a minimum width, and negative values
        // print as unsigned 16-bit hex.
        return "%s%s%s%s".format("0x%02x".format(flags), units, homeTecUnits, wifiUnits)
    }
}
