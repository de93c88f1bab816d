package com.bravenex.xlockprotocol.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What a factory reset clears; the modes' bits are ORed into one byte. */
@Parcelize
enum class XLFactoryResetMode(@JvmField val value: Byte) : Parcelable {
    UserAndSchedules(0x01),
    Settings(0x02),
    SensorData(0x04),
}
