package app.preferences

import app.account.ProfileEditViewModel
import app.account.saveProfile
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block of the profile editor's save button (ScreenCallbacks kind 24, saveUserProfile):
 * it saves the edited profile, [includeFullScreen] as the save passes it on to the success alert.
 * The last argument is the decompiled form's completion (always null) and is not used.
 */
class SavePreferenceCoroutine(
    private val viewModel: ProfileEditViewModel,
    private val includeFullScreen: Boolean,
    completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveProfile(includeFullScreen)
}
