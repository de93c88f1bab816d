package app.detail

import app.camera.ComposeActivityHelper

/**
 * Passes the fetched text to the callback when it is present.
 */
internal class TextFetchJob(
  private val textSource: ComposeActivityHelper,
  private val callback: Callback
) {
  /**
   * A null from collectFirst() leaves the callback uncalled.
   */
  suspend fun execute() {
    textSource.collectFirst()?.let { callback.onResult(it) }
  }
}
