/*
 * Carries an invitation's nonce, HMAC, AES key, lock Bluetooth name and payload, and serializes
 * them by concatenating them in that order, with the name fixed at 18 bytes. The fields are
 * arrays, so equals and hashCode are hand-written to compare contents rather than references, and
 * toString renders the arrays in hex.
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class XLInvitation(
  val nonce: ByteArray,
  val hmac: ByteArray,
  val aesKey: ByteArray,
  val deviceBluetoothName: String,
  val payload: ByteArray,
) : Parcelable {

  /**
   * The lock's serial as the invitation pairing reads it: the Bluetooth name the lock advertises,
   * which the pairing scans for and takes the product from.
   */
  val xlSerial: String get() = deviceBluetoothName

  /**
   * Serializes the invitation into a byte array.
   */
  fun toByteArray(): ByteArray {
    // Only the name has a fixed width; the other parts keep whatever length they hold, so the
    // total is their sizes plus 18.
    var result = nonce.plus(hmac)
      .plus(aesKey)
    // The name is taken as UTF-8 bytes, then zero-padded or truncated to exactly 18, e.g. a
    // 10-byte name gets 8 trailing zeros; truncation can split a multi-byte character.
    result = result.plus(deviceBluetoothName.toByteArray().copyOf(18))
    return result.plus(payload);
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as XLInvitation

    if (!nonce.contentEquals(other.nonce)) return false
    if (!hmac.contentEquals(other.hmac)) return false
    if (!aesKey.contentEquals(other.aesKey)) return false
    if (deviceBluetoothName != other.deviceBluetoothName) return false
    if (!payload.contentEquals(other.payload)) return false

    return true
  }

  /**
   * Hashes the same fields that equals compares, also by content, so equal invitations hash alike.
   */
  override fun hashCode(): Int {
    var result = nonce.contentHashCode()
    result = 31 * result + hmac.contentHashCode()
    result = 31 * result + aesKey.contentHashCode()
    result = 31 * result + deviceBluetoothName.hashCode()
    result = 31 * result + payload.contentHashCode()
    return result
  }

  override fun toString(): String {
    return "XLInvitation(" +
      "nonce=${nonce.toHexString()}, " +
      "HMAC=${hmac.toHexString()}, " +
      "aesKey=${aesKey.toHexString()}, " +
      "deviceBluetoothName='$deviceBluetoothName', " +
      "payload=${payload.toHexString()})"
  }
}
