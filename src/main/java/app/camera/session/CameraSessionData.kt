package app.camera.session

import com.bravenex.ralsarix.screen.camera.Resolution
import ipcam.device.LightingConfig

/**
 * Represents the current session state of a camera.
 *
 * This data class encapsulates a snapshot of the camera's live session information,
 * including its connection status, media streaming details, user interaction states,
 * and device-specific configurations.
 *
 * @property cameraDid The Device ID (DID) of the camera currently in session.
 * @property connectionStatus An `Integer` representing the connection status of the camera.
 * @property snapshotBytes A `ByteArray` containing the latest snapshot from the camera's video stream.
 * @property lastSnapshotUpdateAt The timestamp (`Long`) of when the last snapshot was received.
 * @property bps The current bitrate of the video stream in bits per second.
 * @property fps The current frames per second of the video stream.
 * @property loggedInUserCount The number of users currently logged into the camera's session.
 * @property videoQuality An `Integer` representing the video quality setting.
 * @property resolution The current [Resolution] of the video stream.
 * @property streamState The current [CameraRotation] stream state.
 * @property audioEnabled `true` if the camera's audio stream is active, `false` otherwise.
 * @property isRecording `true` if the camera is actively recording video, `false` otherwise.
 * @property mode An `Integer` representing the current operational mode of the camera.
 * @property isAlarming `true` if the camera has triggered an alarm state, `false` otherwise.
 * @property intercomEnabled `true` if the two-way audio (intercom) feature is active, `false` otherwise.
 * @property light A [LightingConfig] object detailing the state of the camera's light source.
 * @property channel The active channel ID.
 */
data class CameraSessionData @JvmOverloads constructor(
    val cameraDid: String,
    val connectionStatus: Int?,
    val snapshotBytes: ByteArray?,
    val lastSnapshotUpdateAt: Long?,
    val bps: Long?,
    val fps: Int?,
    val loggedInUserCount: Int?,
    val videoQuality: Int?,
    val resolution: Resolution?,
    val timeZone: String? = null,
    val streamState: CameraRotation?,
    val audioEnabled: Boolean?,
    val isRecording: Boolean?,
    val mode: Int?,
    val isAlarming: Boolean?,
    val intercomEnabled: Boolean?,
    val light: LightingConfig?,
    val channel: Int?,
    val stationCameras: List<String>? = null,
    val batteryLevel: Int? = null,
    val connectionStatusUpdatedAt: Long? = null,
)
