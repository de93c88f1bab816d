package com.bravenex.xlockprotocol.dto

import android.os.Parcelable

/**
 * A user with a serial and a secret. Implementations must be Parcelable.
 */
interface XLUser : Parcelable {

    val serial: String

    val secret: ByteArray

    // The user's slot, keys and rights on the lock, as LockUser carries them.
    val id: Byte
    val name: String
    val aesKey: ByteArray
    val level: XLUserLevel
    val flags: XLUserFlags
    val counter: Int

    fun secretHash(): ByteArray
}
