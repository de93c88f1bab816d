package app.camera.link

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlockprotocol.dto.XLProduct

/**
 * A null linkedWithLock means no camera link, and saveCameraLinks skips such locks.
 */
data class LinkableLock(
    val lockId: LockId,
    val selected: Boolean,
    val name: String,
    val xlProduct: XLProduct,
    val linkedWithLock: LockCameraLink?
)
