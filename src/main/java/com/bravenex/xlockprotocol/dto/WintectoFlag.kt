package com.bravenex.xlockprotocol.dto

/**
 * Product specific status flags (XLSpecificFlags) of one lock family. The app names none of them
 * yet, so XLSpecificFlags prints only the raw value for this family.
 */
enum class WintectoFlag(private val bits: Short) : ShortValued {
    ;

    override fun getValue(): Short = bits
}
