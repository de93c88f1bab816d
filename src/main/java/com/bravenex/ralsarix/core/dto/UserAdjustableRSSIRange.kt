/*
 * Maps RSSI linearly onto a 0–1 strength between min and max and back; the require keeps the
 * divisor positive.
 */
package com.bravenex.ralsarix.core.dto

data class UserAdjustableRSSIRange(val min: Int, val max: Int) {

    init {
        require(min < max) { "min $min must be lower than max $max" }
    }

    fun rssiToStrength(rssi: Int): Float {
        // For example, with min -100 and max -40, an RSSI of -70 gives 0.5; values outside the
        // range fall outside 0..1.
        return (rssi - min).toFloat() / (max - min).toFloat()
    }

    fun strengthToRssi(threshold: Float): Float {
        return ((max - min) * threshold) + min
    }
}
