package app.camera.session

/** The camera's last snapshot, as the photo flows read it (FlowMapper kind 6). */
val CameraSessionData.photoData: ByteArray? get() = snapshotBytes
