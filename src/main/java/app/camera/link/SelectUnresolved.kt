package app.camera.link

/**
 * Sets the selected state to true for all locks that are not assigned to a camera yet.
 */
class SelectUnresolved(val receiver: LinkCameraViewModel) : Function0<Unit> {

    override fun invoke() {
        val state = receiver.liveState.value
        receiver.setState(
            state.copy(
                links = receiver.liveState.value.links.map {
                    // Locks already linked to a camera keep their current selection.
                    if (it.camera == null) {
                        it.copy(selection = true)
                    } else {
                        it
                    }
                }
            )
        )
    }
}
