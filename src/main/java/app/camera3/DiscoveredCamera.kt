package app.camera3

/**
 * Represents a camera discovered on the LAN.
 *
 * @property model The model name or identifier reported by the camera.
 * @property did The device ID reported by the camera.
 */
data class DiscoveredCamera(
    val model: String,
    val did: String?
)
