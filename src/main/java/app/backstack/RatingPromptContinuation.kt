package app.backstack

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block of the rating dialog's rate action (app.recalibrate.ScreenActionLambda kind
 * 17): stores that the app was rated (the settings edit of accessory.ui.SwitchFunction kind 16),
 * so the prompt is not shown again. It is started on the app's scope, as the dialog has already
 * been popped. The completion of the decompiled form is always null and unused.
 */
class RatingPromptContinuation(
    private val viewModel: AppRatingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.settingsStore.updateSettings { settings ->
            settings.copy(appRatingData = settings.appRatingData.copy(rated = true))
        }
    }
}
