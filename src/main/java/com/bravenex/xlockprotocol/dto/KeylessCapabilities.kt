package com.bravenex.xlockprotocol.dto

/** Whether the lock of this serial can calibrate its keyless range: the second-generation SmartX locks. */
fun XLSerial.hasKeylessCalibration(): Boolean = ProductCapabilities.isSmartXV2(serial)

/**
 * Whether the lock of this serial has the extended keyless capabilities that the keyless settings
 * screen tells apart (its title and the live signal strength): the second-generation SmartX locks,
 * the same ones that calibrate their keyless range.
 */
fun String.hasExtendedCapabilities(): Boolean = ProductCapabilities.isSmartXV2(this)
