package com.bravenex.xlockprotocol.dto

/** Shackle error codes (XLSpecificShackleErrorCode) of the door locks. */
enum class ShackleErrorHomeTec(private val code: Byte) : ByteValued {
    NoFormFactorLearned(0x01);

    override fun getValue(): Byte = code
}
