/*
 * Deletes a share-access finger scanner's fingerprints from its accessory and, on success, drops
 * the scanner from the share-access session state. The accessory controller comes from the view
 * model's factory by the scanner's accessoryId and must be connected first; if it is not, the user
 * is sent to the EnsureDeviceConnected screen instead. Any failure is logged and shown as a mapped
 * error dialog. DeleteFingerScannerContinuation is the coroutine body that runs this deletion.
 */
package app.screen

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.ui.screens2.AccessoryStateHelper
import timber.log.Timber
import app.ui3.ResultUtils
import com.bravenex.ralsarix.dialog.EnsureDeviceConnectedScenario
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.access.share.ShareAccessSession.FingerScanner
import com.bravenex.ralsarix.screen.access.share.ShareAccessViewModel
import kotlinx.coroutines.flow.update

private suspend fun deleteFingerScanner(
    viewModel: ShareAccessViewModel,
    fingerScanner: FingerScanner
) {
    val controller = viewModel.accessoryControllerFactory.getFingerScannerController(
        fingerScanner.accessoryId
    )
    // When disconnected, nothing is sent and the session is left as it is; the device serial is
    // read from the same controller for the reconnect screen.
    if (!AccessoryStateHelper.isConnected(controller)) {
        viewModel.navigationHelper.navigateTo(
            Screen.EnsureDeviceConnected(
                deviceSerial = controller.batteryStatus.serial,
                scenario = EnsureDeviceConnectedScenario.ShareAccessAccessory(null)
            )
        )
        return
    }
    // setMode is called once per fingerprintId, in list order. A throw stops the loop, and calls
    // that already ran are not undone.
    val failure = ResultUtils.runCatching {
        val lockConnection = controller.batteryStatus
        val it = fingerScanner.fingerprints.iterator()
        while (it.hasNext()) {
            lockConnection.setMode(it.next().fingerprintId)
        }
    }
    val throwable = failure.exceptionOrNull()
    if (throwable == null) {
        // The scanner is cleared only if every call succeeded. If the state is null, the update
        // leaves it null.
        viewModel.shareAccessSession.state.update { it?.copy(fingerScanner = null) }
    } else {
        Timber.e(throwable, "Failed to delete finger scanner")
        viewModel.dialogManager.show(viewModel.errorMapper.errorFor(throwable))
    }
}

/** The launch block of the overview's onDeleteFingerScannerClicked (FunctionReferenceAdapter). */
class DeleteFingerScannerContinuation(
    private val viewModel: ShareAccessViewModel,
    private val fingerScanner: FingerScanner,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = deleteFingerScanner(viewModel, fingerScanner)
}
