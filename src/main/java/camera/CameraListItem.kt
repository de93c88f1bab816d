package camera

import com.bravenex.ralsarix.camera.CameraDto

/** One camera of a camera list (app/ui3/LockComposables.CameraItem): the camera and its connection. */
data class CameraListItem(
    val camera: CameraDto,
    val status: CameraItemStatus,
)

/**
 * The connection of a listed camera. A disconnected camera offers "Reconnect" unless a reconnect
 * is already running ([Disconnected.reconnecting]).
 */
sealed interface CameraItemStatus {
    data object Connected : CameraItemStatus

    data class Disconnected(val reconnecting: Boolean) : CameraItemStatus
}
