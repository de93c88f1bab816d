/*
 * Runs the manual invitation confirmation's done action: it submits the invitation and, only on
 * success, pops back to the device details screen. On failure submitManualInvitation has already
 * shown the error, so the screen stays where it is.
 */
package app.screen

import app.navigation.PopExtras
import com.bravenex.ralsarix.navigation.ClassNameUtils
import com.bravenex.ralsarix.navigation.Screen

private suspend fun ShareAccessManualConfirmationViewModel.navigateToDeviceDetails() {
    submitManualInvitation().onSuccess {
        // The pop target is named by the simple class name of DeviceDetails.
        appNavigator.dispatchPop(PopExtras(targetScreenClassName = ClassNameUtils.simpleNameOf<Screen.DeviceDetails>()))
    }
}

/** The launch block of the manual invitation confirmation's done action (FunctionReferenceAdapter). */
class NavigateToDeviceDetailsContinuation(
    private val viewModel: ShareAccessManualConfirmationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.navigateToDeviceDetails()
}
