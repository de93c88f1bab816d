/*
 * Provides a full-width attachment button and a producer helper that waits for its channel to
 * close. AttachmentItem wraps ActionButton. awaitClose suspends on the channel's close callback
 * and then runs a cleanup block.
 */
package app.ui3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.components.ActionButton
import ui.theme.LocalContentPadding
import com.bravenex.ralsarix.core.dto.Attachment
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Uses the padding from LocalContentPadding, or an empty PaddingValues (no padding) when that
 * local is null.
 */
@Composable fun AttachmentItem(
  attachment: Attachment,
  onClick: () -> Unit,
) =
  ActionButton(
    onClick = onClick,
    modifier = Modifier.fillMaxWidth().padding(LocalContentPadding.current ?: PaddingValues()),
    content = { AttachmentLabel(attachment) },
  )

/** Suspends until this producer's channel is closed, then runs [block]. */
suspend fun ProducerScope<*>.awaitClose(block: () -> Unit) {
  // The current coroutine's Job must be this producer scope itself, so calls from a nested or
  // different coroutine fail here.
  check(kotlin.coroutines.coroutineContext[Job] === this) {
    "awaitClose() can only be invoked from the producer context"
  }
  try {
    // Resumes only from the invokeOnClose callback, so this waits until the channel closes or the
    // coroutine is cancelled.
    suspendCancellableCoroutine<Unit> { continuation ->
      invokeOnClose { continuation.resume(Unit) }
    }
  } finally {
    // Runs in finally, so block also runs when the wait ends by cancellation.
    block()
  }
}
