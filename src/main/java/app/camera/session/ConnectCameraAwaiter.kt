/*
 * Suspends while starting a camera connection. An AuthorizationListener is given the continuation
 * and added to the client's listeners, a cancellation callback is registered, and the connection
 * is started. Any earlier tunnel thread is then stopped and joined before a new P2PTunnelThread
 * starts.
 */
package app.camera.session

import app.av.P2PTunnelThread
import app.imaging.MultiCallback
import timber.log.Timber
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun CameraController.connectCameraAwaiter() {
    suspendCancellableCoroutine<Unit> {


        val log = Timber.Forest
        log.tag(logTag)
        log.i("Will connect to camera $did")
        val cameraTaskListener = AuthorizationListener(this, it)
        client.listeners.add(cameraTaskListener)
        it.invokeOnCancellation(MultiCallback(1, this, cameraTaskListener))
        client.startConnection()

        // Stop a previous tunnel thread before starting a new one.
        client.tunnel?.let { tunnel -> tunnel.running = false; try { tunnel.join() } catch (e: InterruptedException) { throw RuntimeException(e) }

            client.tunnel = null
        }

        // Start the thread only after the old one has been joined, so two tunnels never read
        // through the same parser.
        client.tunnel = P2PTunnelThread(client.deviceId, client.password, client.ioParser).apply { start() }

    }
}
