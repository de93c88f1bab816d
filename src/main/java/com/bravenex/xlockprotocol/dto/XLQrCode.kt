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

    /** The AES key of the lock's master user, the key half of a QR-code login. */
    val key: ByteArray get() = masterAES

    /** The master user's secret hash, sent with [key] to log in with the QR code. */
    val secret: ByteArray get() = masterSecretHash

    /** [key] under the name the accessory pairing logs in with (authenticate(aesKey, secretHash)). */
    val aesKey: ByteArray get() = masterAES

    /** [secret] under the name the accessory pairing logs in with. */
    val secretHash: ByteArray get() = masterSecretHash

    /** The password of zone 1 before a factory reset: the master secret hash. */
    val currentPassword: ByteArray get() = masterSecretHash

    /**
     * The password a factory reset restores (the second reset password). GUESS: the owner secret
     * hash, which the reset-with-product flow passes beside the master key.
     */
    val defaultPassword: ByteArray get() = ownerSecretHash

    companion object {
        val seedKey =
            byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
    }
}
