/*
 * Holds production data for a communication module. toString packs the numeric fields into one
 * fixed-width, dash-separated code and leaves out HWVersion and checksum.
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SLModuleProductionInfo(
    val batch: Short,
    val week: Short,
    val serialNumber: Long,
    val revision: Short,
    val hwMajor: Byte,
    val hwMinor: Byte,
    val HWVersion: ByteArray,
    val checksum: Short,
) : Parcelable {
    override fun toString(): String {
        // Batch 1, week 23, serial 42, revision 3, hardware 1.0 gives
        // "01-23-0000000042-0003-01-00". Fields are zero-padded to at least their width and never
        // cut short.
        return String.format("%02d-%02d-%010d-%04d-%02d-%02d", batch, week, serialNumber, revision, hwMajor, hwMinor)
    }
}
