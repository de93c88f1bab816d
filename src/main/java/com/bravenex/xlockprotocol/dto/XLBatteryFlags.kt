/*
 * Wraps a raw short of battery status bits. It answers per-flag queries, and toString lists the
 * names of the set flags, separated by commas.
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcelable
import kotlin.experimental.and
import kotlinx.parcelize.Parcelize

@Parcelize
data class XLBatteryFlags(
    val bits: Short,
) : Parcelable {
    fun hasFlag(xlBatteryFlag: XLBatteryFlag): Boolean {
        // The infix and binds tighter than ==, so every mask bit must be set. With bits 0x05, mask
        // 0x04 matches but mask 0x06 does not.
        return bits and xlBatteryFlag.mask == xlBatteryFlag.mask
    }

    override fun toString(): String {
        return XLBatteryFlag.entries.filter { hasFlag(it) }.joinToString { it.name }
    }
}
