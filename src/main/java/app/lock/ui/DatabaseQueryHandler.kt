package app.lock.ui

import app.camera.session.CameraRotation
import app.camera.session.CameraSessionData

/**
 * One of the app's merged small functions: [kind] picks what [value] is applied as. Callers hand
 * it where a one-argument function is taken (a state updater, a query).
 *
 * Kind 5: sets a camera session's stream state to [value], a [CameraRotation].
 */
class DatabaseQueryHandler(val kind: Int, val value: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        5 -> (p1 as CameraSessionData).copy(streamState = value as CameraRotation)
        else -> throw IllegalArgumentException("DatabaseQueryHandler kind $kind has no behaviour yet")
    }
}
