package lockaccess

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block of the invited user's delete dialog (app.recalibrate.ScreenActionLambda kind
 * 13): revokes the share through [InvitedUserViewModel.cancelInvitation]. The completion of the
 * decompiled form is always null and unused.
 */
class InvitationCanceller(
    private val viewModel: InvitedUserViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.cancelInvitation()
}
