package app.camera.session

/** The state of a camera's live video stream, as the session repository records it. */
enum class CameraRotation {
    Stopped,
    Starting,
    Streaming,
    Error,
}
