/*
 * Writes the hand transmitter's button configuration through its controller while a progress
 * message is shown. The single-press and double-press locks are written in that order, each with
 * its deviceUserIdOnAccessory. If neither press has a lock, the single press is given the
 * accessory's own id. Any failure stops the remaining writes; the message is cleared and then an
 * alert is chosen by the error's type.
 */
package accessory.ui2

import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.xlock.exception.NotConnectedException
import com.bravenex.xlockprotocol.dto.ButtonPressType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

/**
 * All of its state comes from the view model: the dialog manager, the controller factory and
 * stateFlow, which is read again at each step.
 */
internal class ClearPressLocks(private val viewModel: ChangeHandTransmitterButtonViewModel) {

    suspend operator fun invoke() {
        UiStateHolder.showDefaultMessage(viewModel.dialogManager)

        // The error is held until after the message is cleared, so the alert appears once the
        // progress message is gone.
        var error: Throwable? = null
        try {
            val controller = viewModel.accessoryControllerFactory.getHandTransmitterController(
                viewModel.stateFlow.value.accessory.id
            )
            val singlePress = viewModel.stateFlow.value.singlePress
            singlePress?.let {
                // getOrThrow turns a failed result into an exception. For example, if the
                // single-press write fails, the double-press write and startLoading are skipped.
                controller.setButtonConfig(
                    ButtonPressType.Single,
                    deviceUserId = it.deviceUserIdOnAccessory
                ).getOrThrow()
            }
            val doublePress = viewModel.stateFlow.value.doublePress
            if (doublePress != null) {
                controller.setButtonConfig(
                    ButtonPressType.Double,
                    deviceUserId = doublePress.deviceUserIdOnAccessory
                ).getOrThrow()
            }
            // No lock assigned at all: fall back to the accessory's own user id
            if (singlePress == null && doublePress == null) {
                controller.setButtonConfig(
                    ButtonPressType.Single,
                    deviceUserId = viewModel.stateFlow.value.accessory.deviceUserIdOnAccessory
                ).getOrThrow()
            }

            // This runs only when every write before it succeeded.
            viewModel.startLoading()
        } catch (e: TimeoutCancellationException) {
            // This clause comes before the CancellationException clause because
            // TimeoutCancellationException is a subclass of it, so a timeout is handled as an
            // ordinary failure.
            error = e
        } catch (e: CancellationException) {
            // Any other cancellation is rethrown so the coroutine stops; in that case this method
            // neither clears the message nor shows an alert.
            throw e
        } catch (e: Throwable) {
            error = e
        }

        viewModel.dialogManager.setMessageState(null)
        error?.let { handleError(it) }
    }
    private fun handleError(e: Throwable) {
        // A missing connection gets its own alert. Every other error, timeouts included, gets the
        // generic touch-configuration alert.
        if (e is NotConnectedException) {
            viewModel.dialogManager.showAlertResource(R.string.accessory_controller_not_connected_error, null)
        } else {
            viewModel.dialogManager.showAlertResource(R.string.error_touch_config, null)
        }
    }
}
