package app.ui3

import com.bravenex.xlockprotocol.dto.XLInvitation

/**
 * An invitation built from the fields under the names the scanned-code parser
 * (TutorialInvitationKt) reads them by, in the order XLInvitation.toByteArray writes them:
 * [p1] the nonce, [p2] the HMAC, [i] the AES key, [lockSerial] the lock's Bluetooth name and
 * [iPrime] the payload.
 */
internal fun XLInvitation(p1: ByteArray, p2: ByteArray, i: ByteArray, lockSerial: String, iPrime: ByteArray): XLInvitation =
    XLInvitation(nonce = p1, hmac = p2, aesKey = i, deviceBluetoothName = lockSerial, payload = iPrime)
