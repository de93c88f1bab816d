package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.LocalSpacing
import app.theme.keyInfo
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

@Composable fun KeyInfoRow(
  labelRes: Int,
  label1: String?,
  label2: String?,
) =
  Column(
    modifier = Modifier.fillMaxWidth().heightIn(min = 180.dp).padding(horizontal = LocalSpacing.current.horizontal),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    CompositionLocalProvider(LocalTextStyle provides MaterialTheme.typography.keyInfo) {
      Text(stringResource(labelRes))
      label1?.let { Text(it) }
      label2?.let { Text(it) }
    }
  }

/**
 * Calculates the HMAC-SHA256 of the specified data, and truncates the result to 16 bytes.
 */
fun hmacSha256Truncated(data: ByteArray, key: ByteArray): ByteArray? {
  return try {
    val sha256Hmac = Mac.getInstance("HmacSHA256")
    sha256Hmac.init(SecretKeySpec(key, "HmacSHA256"))
    sha256Hmac.doFinal(data).copyOf(16)
  } catch (e: NoSuchAlgorithmException) {
    log.b(e)
    null
  } catch (e: InvalidKeyException) {
    log.b(e)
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
    val paddedData =
      if (remainder == 0) {
        data
      } else {
        val paddingSize = 16 - remainder
        val padding = ByteArray(paddingSize).also(SecureRandom()::nextBytes)
        ByteBuffer.allocate(data.size + paddingSize)
          .put(data)
          .put(padding)
          .array()
      }
    Cipher.getInstance("AES/CBC/NoPadding").run {
      init(
        if (encrypt) Cipher.ENCRYPT_MODE else Cipher.DECRYPT_MODE,
        SecretKeySpec(key, "AES"),
        IvParameterSpec(ByteArray(16)),
      )
      doFinal(paddedData)
    }
  } catch (e: NoSuchAlgorithmException) {
    log.b(e)
    null
  } catch (e: BadPaddingException) {
    log.b(e)
    null
  } catch (e: NoSuchPaddingException) {
    log.b(e)
    null
  } catch (e: IllegalBlockSizeException) {
    log.b(e)
    null
  } catch (e: InvalidKeyException) {
    log.b(e)
    null
  } catch (e: InvalidAlgorithmParameterException) {
    log.b(e)
    null
  }

/** Decrypts the data with AES-CBC and a zeroed IV */
fun aesCbcDecrypt(data: ByteArray, key: ByteArray): ByteArray? =
  aesCbc(data, key, false)
