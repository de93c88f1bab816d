package com.bravenex.xlockprotocol.dto

/** Shackle bits of the product specific flags (XLSpecificFlags). */
enum class XLSpecificShackleFlag(private val bits: Short) : ShortValued {
    NotCalibrated(0x0002);

    override fun getValue(): Short = bits
}
