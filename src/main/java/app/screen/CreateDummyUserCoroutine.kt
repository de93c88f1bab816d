/*
 * Runs the share screen's next step: it shows progress and calls syncLockAccess. On success it
 * navigates to the manual success screen with the session's share data; on failure it shows a
 * server error and logs it. CreateDummyUserCoroutine wraps this call as a suspend lambda over a
 * CoroutineScope.
 */
package app.screen

import com.bravenex.ralsarix.navigation.Screen
import timber.log.Timber

suspend fun ShareAccessViewModel.createDummyUser() {

    dialogManager.showProgress()
    val result = dummyUserRepository.syncLockAccess()
    // This runs before either branch, so both outcomes start from a null message state.
    dialogManager.setMessageState(null)
    result
        .onSuccess {
            appNavigator.navigateTo(Screen.ShareAccessManualSuccess(shareAccessSession.getSessionData().getShareData()))
        }
        .onFailure {
            val text = errorMapper.resolveErrorMessage(it)
            dialogManager.showServerError(text)
            Timber.e(it, "Failed to create dummy user")
        }
}

/** The launch block of the share screen's next action when the user may not manage the lock (FunctionReferenceAdapter). */
class CreateDummyUserCoroutine(
    private val viewModel: ShareAccessViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope and completion are not used.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.createDummyUser()
}
