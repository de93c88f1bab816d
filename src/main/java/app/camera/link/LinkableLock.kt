package app.camera.link

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlockprotocol.dto.XLProduct

/**
 * A null linkedWithLock means no camera link, and saveCameraLinks skips such locks.
 */
data class LinkableLock(
    val lockId: LockId,
    val selection: Boolean,
    val name: String,
    val product: XLProduct,
    val camera: LockCameraLink?
) {
    /** The linked camera under the name the camera-link screen's rows read. */
    val linkedWithLock: LockCameraLink? get() = camera
}
