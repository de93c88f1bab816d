/*
 * Lays out a centred column of key information: a string-resource label followed by up to two
 * optional text lines, all in the keyInfo typography style.
 */
@file:JvmName("CryptoKt")
@file:JvmMultifileClass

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
import ui.theme.LocalInsets as LocalSpacing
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
    // Providing the style through LocalTextStyle makes each Text below inherit it without being
    // passed a style.
    CompositionLocalProvider(LocalTextStyle provides MaterialTheme.typography.keyInfo) {
      Text(stringResource(labelRes))
      // A null label is skipped, so the column shows one to three lines. heightIn(min = 180.dp)
      // keeps the column at least 180 dp tall, and Arrangement.Center centres however many lines
      // remain.
      label1?.let { Text(it) }
      label2?.let { Text(it) }
    }
  }
