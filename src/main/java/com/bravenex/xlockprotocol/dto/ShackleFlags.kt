/*
 * Wraps a 16-bit shackle flag word as a serializable value that compares by its bits and prints as
 * hex followed by the Descriptor entries it contains.
 */
package com.bravenex.xlockprotocol.dto

import java.io.Serializable

/**
 * Shackle Flags
 */
class ShackleFlags(val flags: UShort) : Serializable {

    override fun toString(): String {
        val joinString =
            Descriptor.entries.filter { flags.contains(it) }
                .takeIf { it.isNotEmpty() }
                ?.joinToString { it.toString() } ?: ""
        // For example, flags 5 prints as "0x05 " and then the matching names; with no match the
        // text ends in a bare space.
        return "0x%02x".format(flags.toShort()) + " $joinString"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShackleFlags) return false
        return flags == other.flags
    }

    override fun hashCode(): Int {
        return flags.hashCode()
    }
}
