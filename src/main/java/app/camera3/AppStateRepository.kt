package app.camera3

/**
 * State of the manual camera wizard's lookup: AppLifecycle until a lookup returns a CameraInfo.
 */
sealed interface AppStateRepository

/** No camera has been found yet. */
data object AppLifecycle : AppStateRepository
