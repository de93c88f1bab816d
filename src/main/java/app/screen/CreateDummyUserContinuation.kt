/*
 * Runs the bridge share screen's create-user action. If remote access is not allowed, or the
 * session already has a dummy user, it goes straight to navigateAfterShare. Otherwise it asks the
 * lock's controller for a share-access user, stores it in the session and continues. If the lock
 * is neither connected nor holds a token, it opens EnsureDeviceConnected instead.
 * CreateDummyUserContinuation wraps this as a suspend block that takes a coroutine scope.
 */
package app.screen

import app.ui.screens2.requestShareAccessUser
import app.sync2.isConnected
import com.bravenex.ralsarix.dialog.EnsureDeviceConnectedScenario
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.access.share.ShareAccessBridgeViewModel
import timber.log.Timber

private suspend fun ShareAccessBridgeViewModel.createDummyUser() {
    // The cast throws if the bridge's share state holds any type other than ShareAccessState.
    val state = shareState.value as ShareAccessState
    // The comparison with true makes a null choice behave like false, so no user is requested.
    if (state.allowRemoteAccess != true) {
        navigateAfterShare()
        return
    }

    if (shareAccessSession.sessionData.dummyUser == null) {
        val lockId = shareAccessSession.getLockId()
        val controller = lockControllerFactory.getController(lockId)

        // A non-null token state counts as enough to reach the lock even without a live
        // connection.
        if (controller.isConnected() || controller.getTokenState() != null) {
            dialogManager.showDefaultMessage()

            suspendCatching {
                val dummyUser = controller.requestShareAccessUser()
                shareAccessSession.setDummyUser(dummyUser)
            }.onSuccess {
                // The loading message is cleared on both outcomes before navigating or showing the
                // resolved error.
                dialogManager.setMessageState(null)
                navigateAfterShare()
            }.onFailure {
                dialogManager.setMessageState(null)
                Timber.e(it, "Failed to create dummy user")
                val error = navigationHelper.resolveErrorMessage(it)
                dialogManager.showServerError(error)
            }
        } else {
            appNavigator.navigateTo(
                Screen.EnsureDeviceConnected(
                    productCode = shareAccessSession.getProductCode(),
                    scenario = EnsureDeviceConnectedScenario.ShareAccessLock(shareAccessSession.getLockId(), null),
                )
            )
        }
    } else {
        navigateAfterShare()
    }
}

/** The launch block of the bridge share screen's create-user action (FunctionReferenceAdapter). */
class CreateDummyUserContinuation(
    private val viewModel: ShareAccessBridgeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.createDummyUser()
}
