package app.flags

import app.camera.session.SettingsUpdate

/**
 * A screen state copied with one boolean property set to [value], typed for the view model's
 * updateState; [kind] selects the state and property as in [SettingsUpdate] (13: the feedback
 * form's reply flag).
 */
class FlagStateUpdater<S>(kind: Int, value: Boolean) : (S) -> S {
    private val update = SettingsUpdate(kind, value)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: S): S = update(state) as S
}
