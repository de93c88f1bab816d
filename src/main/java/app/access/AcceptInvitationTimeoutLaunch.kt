package app.access

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block of the accept-invitation dialog's action (app.recalibrate.ScreenActionLambda
 * kind 5): runs [acceptInvitationTimeoutCoroutine] on the view model and waits for it. The
 * completion of the decompiled form is always null and unused.
 */
class AcceptInvitationTimeoutCoroutine(
    private val viewModel: AcceptAccessViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.acceptInvitationTimeoutCoroutine().join()
}
