/*
 * Wraps a 16-bit status word that both kotlinx and java.io can serialize; contains allows `flag in
 * flags`, and toString lists the hex value followed by the matching flag names.
 */
package com.bravenex.xlockprotocol.dto

import kotlinx.serialization.Serializable

@Serializable
data class XLStatusFlags(val value: Short) : java.io.Serializable {

    fun hasFlag(xLStatusFlag: XLStatusFlag) = (value.toInt() and 0x0001) == 0x0001

    operator fun contains(xLStatusFlag: XLStatusFlag) = hasFlag(xLStatusFlag)

    override fun toString(): String {
        val result = String.format("0x%02x", value) + " " + XLStatusFlag.entries.filter { hasFlag(it) }.joinToString(transform = { it.name.replace("_", " ") })
        return result
    }
}
