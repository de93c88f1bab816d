package com.bravenex.xlockprotocol.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Feature flags supported by the lock.
 */
@Parcelize
data class XLFeatures(
    val featureFlags: Int,
) : Parcelable {
    override fun toString(): String {
        // Prints the raw flags as one signed decimal, not as named bits.
        return "XLFeatures(featureFlags=$featureFlags)"
    }
}
