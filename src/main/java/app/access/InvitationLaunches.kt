package app.access

import kotlinx.coroutines.CoroutineScope

/** The launch block of the accept button (ScreenActions kind 20): accepts the invitation and waits for it. */
class AcceptInvitationCoroutine(private val viewModel: AcceptAccessViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.acceptInvitationCoroutine().join()
}

/** The launch block of the access code's submit button (ScreenActions kind 22). */
class SubmitInvitationRoutine(private val viewModel: EnterAccessCodeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.submitInvitationRoutine()
}
