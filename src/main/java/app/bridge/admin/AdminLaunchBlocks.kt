package app.bridge.admin

import com.bravenex.ralsarix.core.dto.user.BasicAccessUser
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block that invites [currentUser] as a bridge admin by [email] (the add-admin screen's
 * pick, ScreenCallbacks kind 5). The last argument is the decompiled form's completion (always
 * null) and is not used.
 */
class InviteAdminCoroutine(
    private val viewModel: AddBridgeAdminViewModel,
    private val email: String,
    private val currentUser: BasicAccessUser,
    completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.inviteAdminCoroutine(email, currentUser)
}
