package com.bravenex.xlockprotocol.dto

import android.os.Parcelable

/**
 * A user with a serial and a secret. Implementations must be Parcelable.
 */
interface XLUser : Parcelable {

    val serial: String

    val secret: ByteArray
}
