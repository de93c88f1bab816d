package connection

/** A camera's live stream state (stopped, starting, streaming, failed) under the name the camera screens (app/ui3/CameraScreens) use. */
typealias StreamStatus = app.camera.session.CameraRotation
