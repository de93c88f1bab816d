/*
 * Flips one lock's selection by mapping the current link list into a copy of the state and passing
 * it to the view model's setState.
 */
package app.camera.link

/**
 * Toggles whether the given lock is marked as selected.
 */
class ToggleItemSelection(val receiver: LinkCameraViewModel) : Function1<LinkableLock, Unit> {

    override fun invoke(item: LinkableLock) {
        val state = receiver.liveState.value
        receiver.setState(
            state.copy(
                links = receiver.liveState.value.links.map {
                    if (it.lockId == item.lockId) {
                        // The new flag negates the passed item's value, not the stored entry's.
                        it.copy(selection = !item.selection)
                    } else {
                        it
                    }
                }
            )
        )
    }
}
