package com.bravenex.xlockprotocol.dto

/** Motor bits of the product specific flags (XLSpecificFlags). */
enum class XLSpecificMotorFlag(private val bits: Short) : ShortValued {
    NotCalibrated(0x0001);

    override fun getValue(): Short = bits
}
