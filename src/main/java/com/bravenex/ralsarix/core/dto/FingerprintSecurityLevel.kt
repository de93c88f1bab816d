/*
 * Maps a raw fingerprint security byte onto three levels.
 */
package com.bravenex.ralsarix.core.dto

enum class FingerprintSecurityLevel {
    Low, // below 3
    Medium,  // 3, 4
    High; // 5 and above

    companion object {
        /**
         * Byte is signed, so any negative input falls through to Low; for example, 4 gives Medium.
         */
        fun parse(securityLevel: Byte) : FingerprintSecurityLevel {
            return when {
                securityLevel < 3 -> Low
                securityLevel < 5 -> Medium
                else -> High
            }
        }
    }
}
