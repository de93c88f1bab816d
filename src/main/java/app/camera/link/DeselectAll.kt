package app.camera.link

/**
 * Sets the selection state to false for all locks.
 */
class DeselectAll(val receiver: LinkCameraViewModel) : Function0<Unit> {

    override fun invoke() {
        val state = receiver.liveState.value
        receiver.setState(
            state.copy(
                links = receiver.liveState.value.links.map {
                    // Applies to every lock, linked or not; an empty list stays empty.
                    it.copy(selection = false)
                }
            )
        )
    }
}
