/*
 * Drives a paged tutorial screen from a view model's state and decrypts invitation payloads.
 * TutorialScreen collects the state flow and shows its message. It passes pages and callbacks to
 * TutorialContent, which holds a pager, one scroll state per page and a progress value tied to the
 * current page's scroll. parseInvitation chooses a decryption by the first byte, then checks a
 * length prefix and a CRC32 trailer before slicing fixed fields.
 */
@file:JvmName("TutorialInvitationKt")

package app.ui3

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import app.common.TextLabel
import app.components.progressBar
import app.navigation.ScreenNavigator
import app.theme.ScreenContent
import app.tutorial.TutorialState
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.screen.tutorial.DemountKeyTutorialViewModel
import com.bravenex.ralsarix.screen.tutorial.TutorialPage
import com.bravenex.xlockprotocol.dto.XLInvitation
import com.bravenex.xlockprotocol.dto.XLInvitationType
import com.bravenex.xlockprotocol.log
import kotlinx.coroutines.Dispatchers
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.zip.CRC32

@Composable
fun TutorialScreen(
  viewModel: DemountKeyTutorialViewModel,
  navigator: ScreenNavigator,
) {
  // Each TutorialState emitted by the flow recomposes this screen. Collection uses
  // Dispatchers.Main.immediate as its context.
  val state by viewModel.stateFlow.collectAsState(Dispatchers.Main.immediate)
  TextLabel(state.message, stringResource(R.string.demount_key_messages_button), null)
  TutorialContent(
    state = state,
    pages = viewModel.pages,
    onActivateCyloxClicked = viewModel::activateCylox,
    onFinish = { navigator.popBackStack() },
  )
  // The detection call is handed to LifecycleEffect with ON_START instead of being run directly
  // during composition.
  LifecycleEffect(event = Lifecycle.Event.ON_START, null) {
    viewModel.tryToDetectExistingBoltDemountBySerialNumber()
  }
}

@Composable
fun TutorialContent(
  state: TutorialState,
  pages: List<TutorialPage>,
  onActivateCyloxClicked: () -> Unit,
  onFinish: () -> Unit,
) {
  // The page count is read from pages.size through the lambda.
  val pagerState = rememberPagerState { pages.size }
  // Derived state changes only when the page crosses the last index. With 3 pages, it is true only
  // at page 2.
  val isLastPage by remember { derivedStateOf { pagerState.currentPage == pages.lastIndex } }
  // one scroll state per page
  val scrollStates = remember { pages.map { ScrollState(0) } }
  // Switching pages swaps in that page's own ScrollState, so each page keeps its scroll position.
  // scrollStates must be as long as pages for this index.
  val currentScrollState by remember { derivedStateOf { scrollStates[pagerState.currentPage] } }

  val progress by progressBar(currentScrollState, rememberAnimatedValue(30))
  ScreenContent(null) {
    TutorialScreenContent(
      pages = pages,
      pagerState = pagerState,
      scrollState = currentScrollState,
      progress = progress,
      scrollStates = scrollStates,
      isLastPage = isLastPage,
      onFinish = onFinish,
      state = state,
      onActivateCyloxClicked = onActivateCyloxClicked,
    )
  }
}

@Composable
fun RowActionButton(
  name: String,
  enabled: Boolean,
  onAction: (() -> Unit)?,
  onClick: (() -> Unit)?,
) {
  // The row click calls onClick only when it is non-null. onAction is passed to the item
  // unchanged.
  ActionRow(enabled, { onClick?.invoke() }) {
    TextActionItem(
      onClick = onAction,
      text = name,
    )
  }
}

/**
 * Decrypts an [XLInvitation] with a key derived from the SHA-256 hash of [key] and verifies its
 * checksum. Returns null if the data can't be decrypted or verified.
 */
fun parseInvitation(
  key: String,
  data: ByteArray,
): XLInvitation? {
  // Any exception is logged and turned into null. This covers empty data at data[0], slices past
  // the end of the buffer, and decryption failures.
  return try {
    // decrypt the invitation
    val decryptedData =
      when (XLInvitationType.entries.firstOrNull { it.code == data[0] } ?: XLInvitationType.Unknown) {
        // Unknown codes and both reserved types give no decrypted data, so the function returns
        // null.
        XLInvitationType.Unknown -> null
        XLInvitationType.Reserved1 -> null
        XLInvitationType.Reserved2 -> null
        XLInvitationType.XLIv3 -> {
          // Byte 0 is the type code and the rest is ciphertext. The AES key is the first 16 bytes
          // of the SHA-256 hash of the UTF-8 key.
          val keyHash = MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8))
          aesCbcDecrypt(data.copyOfRange(1, data.size), keyHash.copyOfRange(0, 16))
        }
      }

    // validate the length and the checksum that follows the payload
    if (decryptedData != null) {
      // The first two decrypted bytes hold the little-endian payload length.
      val length = ByteBuffer.wrap(decryptedData, 0, 2).order(ByteOrder.LITTLE_ENDIAN).short
      // The buffer needs room for the 2-byte length, the payload and a 4-byte CRC. For example,
      // length 100 needs at least 106 bytes. That gives end 102, with the CRC read from bytes 102
      // to 105 and covering bytes 0 to 101.
      if (length <= decryptedData.size - 6) {
        val end = length + 2
        val checksum = ByteBuffer.wrap(decryptedData, end, 4).order(ByteOrder.LITTLE_ENDIAN).int
        val crc = CRC32()
        crc.update(decryptedData.copyOfRange(0, end))
        // CRC32.value is unsigned in a Long. toInt keeps the low 32 bits so it matches the signed
        // int read above.
        if (crc.value.toInt() == checksum) {
          // Fields sit at fixed offsets: lockSerial is an 18-byte field at offset 50 with trailing
          // NUL characters trimmed. iPrime runs from 68 to end, so length 100 gives a 34-byte
          // iPrime.
          return XLInvitation(
            p1 = decryptedData.copyOfRange(2, 18),
            p2 = decryptedData.copyOfRange(18, 34),
            i = decryptedData.copyOfRange(34, 50),
            lockSerial = String(decryptedData.copyOfRange(50, 68), Charsets.UTF_8).trimEnd(Char(0)),
            iPrime = decryptedData.copyOfRange(68, end),
          )
        }
      }
    }
    // Reached when the length or checksum check fails.
    null
  } catch (e: Exception) {
    log.error(e, "Failed to decrypt XLInvitation")
    null
  }
}

/**
 * [RowActionButton] in the call form of its Java restart block (app.lock.ui2.ComponentDispatcher
 * case 1): the changed flags and the composer first, [enabled] last.
 */
fun TutorialInvitation(
  changed: Int,
  composer: androidx.compose.runtime.Composer,
  name: String,
  onAction: () -> Unit,
  onClick: () -> Unit,
  enabled: Boolean,
) = components.Widgets.show(composer) { RowActionButton(name, enabled, onAction, onClick) }
