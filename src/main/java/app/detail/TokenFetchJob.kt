/*
 * Passes the helper's second collected value to the callback, skipping null.
 */
package app.detail

import app.camera.ComposeActivityHelper

internal class TokenFetchJob(
  private val tokenSource: ComposeActivityHelper,
  private val callback: Callback
) {
  suspend fun execute() {
    tokenSource.collectSecond()?.let { callback.onResult(it) }
  }
}
