package com.bravenex.xlockprotocol.dto

/** Bits of the battery flags (XLBatteryFlags): the lock is charging over USB at low or high current. */
enum class XLBatteryFlag(@JvmField val mask: Short) {
    USBChargingLow(0x01),
    USBChargingHigh(0x02),
}
