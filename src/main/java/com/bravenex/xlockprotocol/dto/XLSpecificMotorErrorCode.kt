/*
 * Wraps a one-byte motor error code with value equality and a readable form, and is made
 * parcelable and serializable through its annotations.
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class XLSpecificMotorErrorCode(val code: Byte) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is XLSpecificMotorErrorCode) return false

        return code == other.code
    }

    override fun hashCode(): Int {
        return code.hashCode()
    }

    override fun toString(): String {
        // Entries match by exact equality, not bits, and an empty list adds nothing; code -1
        // prints as "0xff", since a negative byte formats unsigned.
        val mobileErrors = MotorErrorMobile.entries.filter { it.value == code }.takeUnless { it.isEmpty() }?.joinToString(separator = " ", prefix = " Mobile: ") { it.name }.orEmpty()
        val homeTecErrors = MotorErrorHomeTec.entries.filter { it.value == code }.takeUnless { it.isEmpty() }?.joinToString(separator = " ", prefix = " HomeTec: ") { it.name }.orEmpty()

        return "%s%s%s".format("0x%02x".format(code), mobileErrors, homeTecErrors)
    }
}
