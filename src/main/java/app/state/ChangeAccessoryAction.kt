package app.state

import app.accessory.user.MappingState

/**
 * A state change of an accessory's user list, handed to the view model's setState and picked by
 * [kind]. Kind 7 (the finger scanner users' remove switch, AccessoryActionLambda index 24) turns
 * the list's removal mode on or off, as FingerprintUsersViewModel.onToggleRemoving does.
 */
class ChangeAccessoryAction(
    val kind: Int,
    val owner: Any,
) : (MappingState) -> MappingState {
    override fun invoke(state: MappingState): MappingState = when (kind) {
        7 -> state.copy(isRemoving = !state.isRemoving)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
