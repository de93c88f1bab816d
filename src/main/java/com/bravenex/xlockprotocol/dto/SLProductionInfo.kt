/*
 * Pairs the communication module's production data with the motor control's. toString prints them
 * as two lines prefixed CM and MC, split by CR LF.
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SLProductionInfo(
    val communicationModule: SLModuleProductionInfo,
    val motorControl: XLModuleProductionInfo,
) : Parcelable {
    override fun toString(): String {
        return "CM: $communicationModule\r\nMC: $motorControl"
    }
}
