package com.bravenex.xlockprotocol.dto

/** Product specific status flags (XLSpecificFlags) of the door locks. */
enum class HomeTecFlag(private val bits: Short) : ShortValued {
    FormFactorActive(0x0001),
    AlarmActivated(0x0004);

    override fun getValue(): Short = bits
}
