/*
 * Holds one battery reading as raw signed bytes and a short, plus a flag set. toString turns it
 * into a labelled multi-line report.
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Battery status of a lock: main battery level and limits, temperature, flags and buffer battery values.
 */
@Parcelize
data class XLBatteryInfo(
    val battery: Byte,
    val lowBatteryLimit: Byte,
    val noFunctionLimit: Byte,
    val temperature: Short,
    val flags: XLBatteryFlags,
    val bufferStatus: Byte,
    val bufferBattery: Byte,
    val bufferLowBatteryLimit: Byte,
) : Parcelable {
    override fun toString(): String {
        // Each value is shown in hex, then signed decimal. %x writes negatives unsigned in the
        // value's own width, so a battery byte of -56 prints "0xc8 (-56)" and a temperature of -1
        // prints "0xffff (-1)".
        return """
            |XL Battery Status Update
            |battery:               ${"0x%02x".format(battery)} (${battery.toInt()})
            |lowBatteryLimit:       ${"0x%02x".format(lowBatteryLimit)} (${lowBatteryLimit.toInt()})
            |noFunctionLimit:       ${"0x%02x".format(noFunctionLimit)} (${noFunctionLimit.toInt()})
            |temperature:           ${"0x%02x".format(temperature)} (${temperature.toInt()})
            |flags:                 $flags
            |bufferBattery:         ${"0x%02x".format(bufferBattery)} (${bufferBattery.toInt()})
            |bufferLowBatteryLimit: ${"0x%02x".format(bufferLowBatteryLimit)} (${bufferLowBatteryLimit.toInt()})
        """.trimMargin()
    }
}
