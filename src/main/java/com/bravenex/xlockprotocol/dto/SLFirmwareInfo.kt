/*
 * Groups four firmware versions (main firmware, script, BLE application and motor control) into
 * one parcelable value. toString labels each version using XLFirmwareVersion's dotted text.
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SLFirmwareInfo(
    val fw: XLFirmwareVersion,
    val script: XLFirmwareVersion,
    val bleApplication: XLFirmwareVersion,
    val motorControl: XLFirmwareVersion,
) : Parcelable {
    override fun toString(): String = "SLFirmwareInfo(fw=$fw, script=$script, bleApplication=$bleApplication, motorControl=$motorControl)"
}
