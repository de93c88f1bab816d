package connection

/** A camera's connection (connecting, authorized, disconnected) under the name the camera screens (app/ui3/CameraScreens) use. */
typealias ConnectionState = app.camera.session.AuthorizationState
