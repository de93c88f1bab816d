package com.bravenex.xlockprotocol.dto

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Plain class with ByteArray fields, so equality and hashing are by reference, not by content.
 */
@Parcelize
class XLQrCode(
    val qr: String,
    val serial: String,
    val ownerSecret: ByteArray,
    val ownerSecretHash: ByteArray,
    val masterAES: ByteArray,
    val masterSecret: ByteArray,
    val masterSecretHash: ByteArray,
    val motorControlKey: ByteArray,
    val version: Int,
) : Parcelable {

    /**
     * Not written to the Parcel. It is recomputed from serial on every read.
     */
    @IgnoredOnParcel
    val xlProduct: XLProduct
        get() = XLSerial.resolveProduct(serial)

    companion object {
        val seedKey =
            byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
    }
}
