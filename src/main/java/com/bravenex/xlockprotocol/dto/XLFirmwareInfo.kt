/*
 * Pairs the communication module and motor control firmware versions. toString joins them as, for
 * example, "1.2.300 / 2.0.15".
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class XLFirmwareInfo(
    val communicationModule: XLFirmwareVersion,
    val motorControl: XLFirmwareVersion,
) : Parcelable {
    override fun toString(): String {
        return "$communicationModule / $motorControl"
    }
}
