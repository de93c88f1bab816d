package com.bravenex.xlockprotocol.dto

/**
 * Shackle error codes (XLSpecificShackleErrorCode) of one lock family. The app names none of them
 * yet, so the error code prints only its raw value for this family.
 */
enum class ShackleErrorRalsaRix(private val code: Byte) : ByteValued {
    ;

    override fun getValue(): Byte = code
}
