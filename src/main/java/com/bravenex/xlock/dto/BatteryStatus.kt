package com.bravenex.xlock.dto

import android.os.Parcelable
import com.bravenex.xlockprotocol.dto.XLBatteryFlags
import kotlinx.parcelize.Parcelize

/**
 * Battery reading for the lock identified by serial; parcelable so it can travel in Android
 * bundles.
 */
@Parcelize
data class BatteryStatus(
    val serial: String,
    val batteryPercentage: Int,
    val lowBatteryLimit: Int,
    val batteryFlag: XLBatteryFlags
) : Parcelable {
    /** The same reading from the raw status bytes, as the protocol's update commands pass them. */
    constructor(serial: String, batteryPercentage: Byte, lowBatteryLimit: Byte, batteryFlags: XLBatteryFlags) :
        this(serial, batteryPercentage.toInt(), lowBatteryLimit.toInt(), batteryFlags)

    // true if a non-zero low battery limit is set and the battery percentage has reached it
    fun isLowBattery(): Boolean =
        batteryPercentage <= lowBatteryLimit && lowBatteryLimit > 0
}
