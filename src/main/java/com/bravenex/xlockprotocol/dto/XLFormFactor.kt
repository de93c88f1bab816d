package com.bravenex.xlockprotocol.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How a door lock is mounted, as DetectedFormFactorNotification decodes it (0 Ejected, 1 to 6 the
 * mountings in this order, anything else Unknown).
 */
@Parcelize
enum class XLFormFactor : Parcelable {
    Ejected,
    BracketFixedRightOpenLeft8mm,
    BracketFixedLeftOpenRight8mm,
    BracketFixedRightOpenLeft12mm,
    BracketFixedLeftOpenRight12mm,
    BlockFixedRightOpenLeft12mm,
    BlockFixedLeftOpenRight12mm,
    Unknown,
}
