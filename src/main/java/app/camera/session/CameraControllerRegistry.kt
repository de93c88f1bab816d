/*
 * Keeps one CameraController per did in a map guarded by a coroutine Mutex, so register, lookup
 * and unregister never touch the map concurrently; unregister also tears down the removed
 * controller.
 */
package app.camera.session

import kotlinx.coroutines.cancel
import kotlinx.coroutines.sync.Mutex
import java.util.HashMap

class CameraControllerRegistry {
    private val mutex = Mutex()
    private val controllers = HashMap<String, CameraController>()

    suspend fun register(did: String, controller: CameraController) {
        mutex.lock()
        try {
            // A second register for the same did replaces the earlier controller without tearing
            // it down.
            controllers.put(did, controller)
        } finally {
            mutex.unlock()
        }
    }

    suspend fun getController(did: String): CameraController? {
        mutex.lock()
        try {
            return controllers[did]
        } finally {
            mutex.unlock()
        }
    }

    suspend fun unregister(did: String) {
        mutex.lock()
        try {
            // An unknown did does nothing.
            controllers.remove(did)?.let { controller ->
                controller.commandScope.coroutineContext.cancel()

                controller.keepAliveScope.coroutineContext.cancel()
                controller.disconnect()
                controller.client.removeListener(controller.connectionListener)
            }
        } finally {
            mutex.unlock()
        }
    }
}
