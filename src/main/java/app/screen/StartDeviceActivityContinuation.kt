/*
 * Runs the manual share confirmation's device-activity action. It submits the invitation and, on
 * success, opens the manual-success screen for the lock serial with a pop back to device details.
 * It then starts an activity from a share intent built from the product code and the invitation.
 * On failure nothing navigates and no activity starts.
 */
package app.screen

import android.content.Context
import app.navigation.PopExtras
import app.ui.screens2.createShareIntent
import com.bravenex.ralsarix.navigation.ClassNameUtils
import com.bravenex.ralsarix.navigation.Screen

private suspend fun ShareAccessManualConfirmationViewModel.startDeviceActivity(context: Context) {
    // The success branch receives the created invitation, which the share intent then carries.
    submitManualInvitation().onSuccess { invitation ->
        appNavigator.navigateToWithPopExtras(
            screen = Screen.ShareAccessManualSuccess(shareAccessSession.sessionData.lockSerial),
            popExtras = PopExtras(targetScreenClassName = ClassNameUtils.simpleNameOf<Screen.DeviceDetails>())
        )
        context.startActivity(
            createShareIntent(context, shareAccessSession.getProductCode(), invitation))
    }
}

/** The launch block of the manual share confirmation's device-activity action (ScreenActionLambda kind 10). */
class StartDeviceActivityContinuation(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val viewModel: ShareAccessManualConfirmationViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.startDeviceActivity(context)
}
