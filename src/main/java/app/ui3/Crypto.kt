/*
 * Provides the two cipher helpers the invitation code uses: a 16-byte HMAC-SHA256 tag and AES in
 * CBC mode that fills short input with random bytes instead of standard padding. Both helpers log
 * any exception they catch and return null instead of throwing, so every caller must handle null;
 * createInvitation uses !! on both results, so a failure there becomes a NullPointerException.
 */
@file:JvmName("CryptoKt")
@file:JvmMultifileClass

package app.ui3

import com.bravenex.xlockprotocol.log
import java.nio.ByteBuffer
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.Mac
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Calculates the HMAC-SHA256 of the specified data, and truncates the result to 16 bytes.
 */
fun hmacSha256Truncated(data: ByteArray, key: ByteArray): ByteArray? {
  // A new Mac is created on each call, so concurrent calls share no state.
  return try {
    val sha256Hmac = Mac.getInstance("HmacSHA256")
    sha256Hmac.init(SecretKeySpec(key, "HmacSHA256"))
    // doFinal gives 32 bytes, and copyOf(16) keeps the first 16, so a non-null result is always 16
    // bytes long.
    sha256Hmac.doFinal(data).copyOf(16)
  } catch (e: NoSuchAlgorithmException) {
    log.error(e)
    null
  } catch (e: InvalidKeyException) {
    log.error(e)
    null
  }
}

/** Performs AES-CBC crypto with a zeroed IV */
fun aesCbc(
  data: ByteArray,
  key: ByteArray,
  encrypt: Boolean,
): ByteArray? =
  try {
    // pad the data to a multiple of 16 bytes, filling the padding bytes with
    // random numbers
    val remainder = data.size.rem(16)
    // With 20 bytes of input the remainder is 4, so 12 random bytes are added and 32 bytes are
    // encrypted; input whose size is already a multiple of 16, including empty input, is used
    // unchanged.
    val paddedData =
      if (remainder == 0) {
        data
      } else {
        val paddingSize = 16 - remainder
        // The fill is random rather than a length marker, so decryption returns those extra bytes
        // too, and the caller must know the real length of the data.
        val padding = ByteArray(paddingSize).also(SecureRandom()::nextBytes)
        ByteBuffer.allocate(data.size + paddingSize)
          .put(data)
          .put(padding)
          .array()
      }
    // NoPadding is required because the data is already aligned to 16 bytes above; a key that is
    // not 16, 24 or 32 bytes long makes init throw InvalidKeyException, which is caught below.
    Cipher.getInstance("AES/CBC/NoPadding").run {
      init(
        if (encrypt) Cipher.ENCRYPT_MODE else Cipher.DECRYPT_MODE,
        SecretKeySpec(key, "AES"),
        IvParameterSpec(ByteArray(16)),
      )
      doFinal(paddedData)
    }
  } catch (e: NoSuchAlgorithmException) {
    // Each listed failure is logged and turned into null; exceptions that are not listed still
    // propagate.
    log.error(e)
    null
  } catch (e: BadPaddingException) {
    log.error(e)
    null
  } catch (e: NoSuchPaddingException) {
    log.error(e)
    null
  } catch (e: IllegalBlockSizeException) {
    log.error(e)
    null
  } catch (e: InvalidKeyException) {
    log.error(e)
    null
  } catch (e: InvalidAlgorithmParameterException) {
    log.error(e)
    null
  }

/** Decrypts the data with AES-CBC and a zeroed IV */
@JvmName("aesDecrypt")
fun aesCbcDecrypt(data: ByteArray, key: ByteArray): ByteArray? =
  aesCbc(data, key, false)
