/*
 * Resets a lock through its controller once the lock is connected; otherwise it shows a dialog and
 * stops. Both the dialog and the failure sheet offer a retry through ResetWithProductAction (code
 * 0 when disconnected, 1 after a failed reset) and a cancel through SwitchLambda(15). Owners also
 * get a third button built with ResetLockAction code 0.
 */
package app.resetlock

import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.manager.DialogConfig
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.screen.settings.device.reset.ResetProductViewModel
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLUserLevel
import app.ralsarix.ui.SwitchLambda
import app.resetlock.ResetLockAction
import app.resetlock.ResetWithProductAction

internal suspend fun ResetLockAction2(
  viewModel: ResetProductViewModel,
  id: LockId,
  seed: ByteArray,
  accessoryToken: ByteArray,
  relations: XLProduct,
) =
  with(viewModel) {
    val b = Button2(R.string.remove_accessory_button, action = ResetLockAction(viewModel, id, 0))
    val lockController = lockControllerRegistry.getController(id)
    // Ownership is read from the controller's motor state before the connection check, so it is
    // available on both the disconnected and the failure path.
    val isOwner = lockController.getMotorState().getUserInfo().xlUser.level == XLUserLevel.Owner

    if (!lockController.isConnected) {
      viewModel.uiState.showDialog(
        DialogConfig(
          Text.Resources(R.string.reset_lock_unsuccessful_local_share),
          Text.Resources(R.string.turn_on_bridge),
          Button2(string = R.string.button_retry, action = ResetWithProductAction(viewModel, id, seed, accessoryToken, relations, 0)),
          Button2(string = R.string.button_cancel, action = SwitchLambda(15)),
          if (isOwner) b else null,
        )
      )
      // Returning here skips the message and resetLock, so a disconnected lock never starts the
      // reset.
      return@with
    }

    viewModel.uiState.showDefaultMessage()
    // relations is not passed to the reset itself; it only travels into the retry actions.
    val a = resetUseCase.resetLock(id, seed, accessoryToken, lockController)
    uiState.setMessageState(null)

    a.onSuccess { setState(_screenState.value.copy(ResetScreenState.SuccessfulReset)) }
    a.onFailure {
      uiState.showBottomSheet(
        description = Text.Resources(R.string.reset_accessory_unsuccessful),
        primaryButton = Button2(string = R.string.button_retry, action = ResetWithProductAction(viewModel, id, seed, accessoryToken, relations, 1)),
        secondaryButton = Button2(string = R.string.button_cancel, action = SwitchLambda(15)),
        tertiaryButton = if (isOwner) b else null,
      )
    }
  }
