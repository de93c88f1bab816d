package app.camera.link

/**
 * The state of the camera link screen: the panel shown, the locks that can be linked with the
 * camera, and the user's first name for the closing note.
 */
data class CameraLinkUiState(
    val status: Callback,
    val links: List<LinkableLock>,
    val userName: String?
) {
    /** The panel that the screen animates between (the same value as [status]). */
    val panelState: Callback get() = status

    /** The same value as [status], as the bridge wizard reads it. */
    val state: Callback get() = status

    /** The text under the closing panel. */
    val note: String? get() = userName
}

/** The panels of the camera link screen. */
sealed interface Callback

/** The locks are still being loaded. */
data object CameraLinkLoading : Callback

/** The list of locks to choose from. */
data object IdleState : Callback

/** The camera and the chosen locks, before the link is confirmed. */
data object AccessoryUiState : Callback

/** The locks are linked; the closing note is shown. */
data object AccessoryDialogCallback : Callback

/** The camera is linked with the chosen locks (the closing panel). */
val Linked: Callback get() = AccessoryDialogCallback
