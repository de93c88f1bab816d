/*
 * Asks the video thread for a JPEG snapshot every 300 ms and returns the first bytes it gets, or
 * null once the scope is no longer active.
 */
package app.camera.session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PollBytes(private val owner: CameraController) {
    /** Polls in the caller's own scope (SaveSnapshotJob runs it under a timeout). */
    suspend operator fun invoke(): ByteArray? = coroutineScope { invoke(this) }

    suspend operator fun invoke(scope: CoroutineScope): ByteArray? {
        while (scope.isActive) {
            // If the AV data thread or the video thread is missing, this counts as no frame yet
            // and the loop waits and retries.
            val bytes = owner.client.getAvDataThread()?.getVideoThread()?.snapshotJpeg()
            if (bytes != null) return bytes
            delay(300L)
        }
        return null
    }
}
