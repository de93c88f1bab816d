package app.camera3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Launch blocks that the camera wizard's screens start in the view model's scope. The second
// argument is the decompiled form's completion (always null) and is not used.

/**
 * "Do not show again" on the camera wizard's start screen (camera/ui/ScreenAction kind 27): stores
 * that the start screen was seen and goes on to the camera search.
 */
internal class NavigateToSearchCoroutine(
    private val viewModel: WizardStartViewModel,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.navigateToSearch()
}
