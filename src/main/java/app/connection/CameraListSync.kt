package app.connection

import app.camera.session.CameraHub
import app.camera.session.refreshCameraList
import com.bravenex.ralsarix.core.database.entity.CameraEntity
import kotlinx.coroutines.coroutineScope

/**
 * Applies a new list of stored cameras to the hub (refreshCameraList); returns once the
 * connections it starts have finished, like the collector that calls it.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun CameraHub.sync(cameras: List<Any?>) = coroutineScope {
    refreshCameraList(this@sync, cameras as List<CameraEntity>, this)
}
