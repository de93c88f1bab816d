package app.ui3

import com.bravenex.xlockprotocol.dto.XLInvitation
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.SecureRandom

/**
 * Creates an [XLInvitation] whose payload is encrypted with [lockId].
 */
@Throws(IOException::class)
fun createInvitation(
  name: String,
  lockId: ByteArray,
  oob: ByteArray,
  groups: ByteArray,
  delta: Long,
): XLInvitation {
  val random = SecureRandom()
  // the HMAC key is the lock id followed by the OOB data
  val p1p2 = lockId + oob
  val k2 = ByteArray(16).apply(random::nextBytes)
  val k1 = hmacSha256Truncated(k2, p1p2)!!
  // i = 16 random bytes
  val i = ByteArray(16).apply(random::nextBytes)
  // format the I object
  val format =
    when (groups.size) {
      1 -> 2
      else -> 0
    }

  val plain =
    ByteArrayOutputStream().run {
      write(format)
      write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(delta/1000).array().copyOfRange(0, 5))
      write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(345600).array().copyOfRange(0, 3))
      write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(0).array())
      write(i)
      write(groups)
      toByteArray()
    }

  val encrypted = aesCbc(plain, lockId, true)!!

  return XLInvitation(
    nonce = k2,
    hmac = k1,
    aesKey = i,
    deviceBluetoothName = name,
    payload = encrypted,
  )
}
