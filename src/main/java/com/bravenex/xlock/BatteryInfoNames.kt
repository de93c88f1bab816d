package com.bravenex.xlock

import com.bravenex.xlockprotocol.dto.XLBatteryFlags
import com.bravenex.xlockprotocol.dto.XLBatteryInfo

/*
 * The lock's battery update (command 0x98) under the field names its readers
 * (requestBatteryUpdate, requestUpdateCommand) give the 10-byte reply: the same fields, in the same
 * order and of the same types, as the protocol's XLBatteryInfo.
 */

/** XLBatteryInfo built from the reply's fields by the readers' names, field for field. */
internal fun XLBatteryInfo(
    batteryPercentage: Byte,
    lowBatteryLimit: Byte,
    batteryPresentRange: Byte,
    batteryPresentVoltage: Short,
    batteryFlags: XLBatteryFlags,
    chargerVoltage: Byte,
    systemTemperature: Byte,
    systemHumidity: Byte,
): XLBatteryInfo = XLBatteryInfo(
    batteryPercentage, lowBatteryLimit, batteryPresentRange, batteryPresentVoltage, batteryFlags,
    chargerVoltage, systemTemperature, systemHumidity,
)

/** The battery level, as the readers name it. */
internal val XLBatteryInfo.batteryPercentage: Byte get() = battery

/** The battery flags, as the readers name them. */
internal val XLBatteryInfo.batteryFlags: XLBatteryFlags get() = flags
