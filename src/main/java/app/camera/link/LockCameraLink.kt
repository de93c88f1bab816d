/*
 * Pairs a camera's id with its display name for one lock's link.
 */
package app.camera.link

import com.bravenex.ralsarix.core.database.CameraId

data class LockCameraLink(val cameraId: CameraId, val cameraName: String)
