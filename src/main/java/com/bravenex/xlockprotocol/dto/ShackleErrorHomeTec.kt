package com.bravenex.xlockprotocol.dto

/** Shackle error codes (XLSpecificShackleErrorCode) of the door locks. */
enum class ShackleErrorHomeTec(private val code: Byte) : ByteValued {
    /** The drive could not move the bolt (door travel learning and the status checks fail on it). */
    DriveBlocked(0x02),
    NoFormFactorLearned(0x01);

    override fun getValue(): Byte = code
}
