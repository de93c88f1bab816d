package app.camera.link

/**
 * Resets the dialog state to idle content.
 */
class ResetDialogState(val receiver: LinkCameraViewModel) : Function0<Unit> {

    override fun invoke() {
        // Only the status changes; the links and their selections are kept.
        receiver.setState(
            receiver.liveState.value.copy(
                status = IdleState
            )
        )
    }
}
