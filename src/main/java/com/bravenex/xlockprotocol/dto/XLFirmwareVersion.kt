/*
 * Holds a firmware version as major, minor and build. toString prints signed decimals, so major 1,
 * minor 4, build 12 gives "1.4.12".
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class XLFirmwareVersion(
    val major: Byte,
    val minor: Byte,
    val build: Short,
) : Parcelable {
    override fun toString(): String {
        return "${major.toInt()}.${minor.toInt()}.${build.toInt()}"
    }
}
