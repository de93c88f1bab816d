package app.camera.link

/**
 * Switches the dialog status to the accessory content.
 */
class ClearErrorState(val receiver: LinkCameraViewModel) : Function0<Unit> {

    override fun invoke() {
        // Only the status is replaced; the lock list and selections survive.
        receiver.setState(
            receiver.liveState.value.copy(
                status = AccessoryUiState
            )
        )
    }
}
