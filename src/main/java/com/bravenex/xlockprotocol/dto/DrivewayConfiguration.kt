package com.bravenex.xlockprotocol.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How a door lock drives its bolts; the lock and the backend hold the one-byte value. The database
 * keeps the older names: DefaultDouble for Automatic, Single for MultiPointLocking and Maximum for
 * TravelFromTiltPosition.
 */
@Parcelize
enum class DrivewayConfiguration(@JvmField val value: Byte) : Parcelable {
    Automatic(0),
    MultiPointLocking(1),
    TravelFromTiltPosition(2);

    companion object {
        /** An unknown backend value gives Automatic, the database default. */
        @JvmStatic
        fun findDrivewayConfiguration(value: Int): DrivewayConfiguration =
            entries.firstOrNull { it.value.toInt() == value } ?: Automatic
    }
}
