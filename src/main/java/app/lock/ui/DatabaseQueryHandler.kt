package app.lock.ui

import app.camera.session.CameraRotation
import app.camera.session.CameraSessionData
import ipcam.device.LightingConfig

/**
 * One of the app's merged small functions: [kind] picks what [value] is applied as. Callers hand
 * it where a one-argument function is taken (a state updater, a query).
 *
 * Kind 4: sets a camera session's light settings to [value], a [LightingConfig] read from the camera.
 * Kind 5: sets a camera session's stream state to [value], a [CameraRotation].
 */
class DatabaseQueryHandler(val kind: Int, val value: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        4 -> (p1 as CameraSessionData).copy(light = value as LightingConfig)
        5 -> (p1 as CameraSessionData).copy(streamState = value as CameraRotation)
        else -> throw IllegalArgumentException("DatabaseQueryHandler kind $kind has no behaviour yet")
    }
}
