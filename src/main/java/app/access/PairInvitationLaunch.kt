package app.access

import kotlinx.coroutines.CoroutineScope

/**
 * The launch block of the bridge pairing of an invitation (ActionLambda kind 17). The second argument
 * is the decompiled form's completion (always null) and is not used.
 */
class PairInvitationContinuation(
    private val viewModel: AccessActivateViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.pairInvitationContinuation()
}
