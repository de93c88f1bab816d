/*
 * Holds a module's production data and formats it as one dash-separated, zero-padded code.
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class XLModuleProductionInfo(
  val year: Short,
  val month: Short,
  val serialNumber: Int,
  val batchNumber: Short,
  val hardwareRevision: Byte,
  val firmwareRevision: Byte,
) : Parcelable {
  override fun toString(): String {
    // E.g. year 7, month 4, serial 57, batch 12, hardware 3, firmware 1 gives
    // 0007-04-0000000057-0012-03-01.
    return "%04d-%02d-%010d-%04d-%02d-%02d"
      .format(year, month, serialNumber, batchNumber, hardwareRevision, firmwareRevision)
  }
}
