package com.bravenex.xlockprotocol.dto

/**
 * Whether a lock lights an LED up when its brightness is written (command 161 sends [value] as its
 * third byte): the LED being set is shown, the others are written without lighting up.
 */
enum class DemonstrationMode(@JvmField val value: Byte) {
    NoLightingUp(0),
    EnforceLights(1),
}
