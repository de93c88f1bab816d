package com.bravenex.xlockprotocol.dto

/** Whether the lock of this serial can calibrate its keyless range: the second-generation SmartX locks. */
fun XLSerial.hasKeylessCalibration(): Boolean = ProductCapabilities.isSmartXV2(serial)
