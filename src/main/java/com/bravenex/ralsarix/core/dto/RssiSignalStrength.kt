/*
 * Sorts a received signal strength reading into three levels.
 */
package com.bravenex.ralsarix.core.dto

enum class RssiSignalStrength {
    Strong, Medium, Weak;

    companion object {
        /**
         * Readings of -71 or below are Weak, -70 to -61 are Medium and -60 or above are Strong, so
         * -65 gives Medium; a null reading is Weak.
         */
        fun fromRssi(rssi: Int?) = when (rssi) {
            in Int.MIN_VALUE..-71 -> {
                Weak
            }

            in -70..-61 -> {
                Medium
            }

            in -60..Int.MAX_VALUE -> {
                Strong
            }

            null -> {
                Weak
            }

            else -> {
                Weak
            }
        }
    }
}
