/*
 * Cancels the share-access flow by removing any dummy user from the lock and then popping back to
 * the DeviceDetails screen.
 */
package app.screen

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.navigation.PopExtras
import app.ui3.ResultUtils
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.access.share.ShareAccessViewModel

private suspend fun openDeviceDetails(viewModel: ShareAccessViewModel) {
    val dummy = viewModel.shareAccessSession.sessionData.dummyUser
    val byteValue = dummy?.idOnLock
    // A delete is attempted only when the session has a dummy user with a non-null idOnLock. The
    // controller is looked up by the view model's lockId.
    if (byteValue != null) {
        val controller = viewModel.lockControllerFactory.get(viewModel.lockId)
        // Failures are ignored; the screen is left either way
        ResultUtils.runCatching {
            controller.connection.deleteUser(byteValue)
        }
    }
    // This is reached both when there is no dummy user and after a delete attempt.
    viewModel.navigationHelper.dispatchPop(PopExtras(Screen.DeviceDetails::class, false))
}

/** The launch block of the overview's onCancelFlowClicked (FunctionReferenceAdapter). */
class OpenDeviceDetailsContinuation(
    private val viewModel: ShareAccessViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = openDeviceDetails(viewModel)
}
