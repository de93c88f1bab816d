/*
 * Clears a keypad user's PIN slot on its accessory and, on success, removes the keypad from the
 * share-access session state. The keypad controller comes from the view model's factory by
 * accessoryId and must be connected; otherwise the user is routed to EnsureDeviceConnected and
 * nothing is cleared. A failed clear is logged and shown through the error mapper and dialog
 * manager. DeleteKeypadContinuation runs this deletion as a coroutine body.
 */
package app.screen

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.ui.screens2.AccessoryStateHelper
import timber.log.Timber
import app.ui3.ResultUtils
import com.bravenex.ralsarix.dialog.EnsureDeviceConnectedScenario
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.access.share.ShareAccessSession.DummyUser
import com.bravenex.ralsarix.screen.access.share.ShareAccessSession.Keypad
import com.bravenex.ralsarix.screen.access.share.ShareAccessViewModel
import kotlinx.coroutines.flow.update

private suspend fun deleteKeypad(
    viewModel: ShareAccessViewModel,
    keypad: Keypad,
    dummyUser: DummyUser
) {
    val controller = viewModel.accessoryControllerFactory.getKeypadController(keypad.accessoryId)
    val navigationHelper = viewModel.navigationHelper
    // The same connection object supplies both the serial for the reconnect screen and the
    // clearUserPin call, so it is read before the connection check.
    val lockConnection = controller.batteryStatus
    if (!AccessoryStateHelper.isConnected(controller)) {
        navigationHelper.navigateTo(
            Screen.EnsureDeviceConnected(
                deviceSerial = lockConnection.serial,
                scenario = EnsureDeviceConnectedScenario.ShareAccessAccessory(null)
            )
        )
        return
    }
    val failure = ResultUtils.runCatching {
        // The keypad's deviceUserIdOnAccessory is used as the slot to clear, paired with the dummy
        // user's idOnLock.
        val slotNumber = keypad.deviceUserIdOnAccessory
        lockConnection.clearUserPin(slotNumber, dummyUser.idOnLock)
    }
    val throwable = failure.exceptionOrNull()
    if (throwable == null) {
        // The keypad is dropped only after a clean clear. A null state stays null.
        viewModel.shareAccessSession.state.update { it?.copy(keypad = null) }
    } else {
        Timber.e(throwable, "Failed to delete keypad")
        viewModel.dialogManager.show(viewModel.errorMapper.errorFor(throwable))
    }
}

/** The launch block of the overview's onDeleteKeypadClicked (FunctionReferenceAdapter). */
class DeleteKeypadContinuation(
    private val viewModel: ShareAccessViewModel,
    private val keypad: Keypad,
    private val dummyUser: DummyUser,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = deleteKeypad(viewModel, keypad, dummyUser)
}
