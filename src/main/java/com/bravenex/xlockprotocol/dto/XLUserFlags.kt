/*
 * Wraps a user's flag bits as a short with value equality, parcelable and serializable.
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcelable
import kotlin.experimental.and
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class XLUserFlags(val flags: Short) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is XLUserFlags) return false

        return flags == other.flags
    }

    override fun hashCode(): Int {
        return flags.hashCode()
    }

    override fun toString(): String {
        // Lists each XLUserFlag whose bits are all set; flags 0 gives an empty string unless an
        // entry has value 0, which always matches.
        val entries = XLUserFlag.entries.filter { (flags and it.value) == it.value }
        return entries.joinToString { it.name }
    }
}
