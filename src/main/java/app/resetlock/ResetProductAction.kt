/*
 * Factory-resets an accessory through its controller, then turns the result into either the
 * success state or one of three dialogs. Each dialog's buttons are ResetActionHandler instances
 * with a retry and cancel code pair. Owners also get a remove button built with
 * RemoveAccessoryAction code 0. The sub state, name, config and captcha values are passed
 * unchanged to factoryResetAccessory.
 */
package app.resetlock

import app.sync2.AccessoryOperationResult
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.manager.DialogConfig
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.screen.settings.device.reset.ResetProductViewModel
import com.bravenex.xlockprotocol.dto.XLUserLevel

internal suspend fun ResetProductAction(
  viewModel: ResetProductViewModel,
  lockId: AccessoryId,
  subState: Byte,
  lockName: String,
  config: LockId,
  captchaKey: ByteArray,
  captcha: ByteArray
) =
  with(viewModel) {
    val h = uiState

    val button_remove = Button2(string = R.string.remove_accessory_button, action = RemoveAccessoryAction(viewModel, lockId, 0))
    val device = accessoryControllerFactory.getController(lockId)
    // Owner status comes from the accessory's user level and only decides whether the remove
    // button is passed as the dialog's fifth argument.
    val isOwner = device.accessory.userLevel == XLUserLevel.Owner
    // h is the same holder as uiState, and the message stays up until setMessageState(null) after
    // the reset returns.
    UiStateHolder.showDefaultMessage(h)

    // Reset the product
    val b = resetUseCase.factoryResetAccessory(lockId, subState, lockName, config, captchaKey, captcha, device)
    h.setMessageState(null)

    when (b) {
      AccessoryOperationResult.SUCCESS -> {
        setState(_screenState.value.copy(ResetScreenState.SuccessfulReset))
      }

      // Through ResetActionHandler, retry code 0 calls onBack and cancel code 1 pops to
      // AccessoryDetails. The accessory-disconnected case below does the same with codes 2 and 3.
      AccessoryOperationResult.FAILED_LOCK_DISCONNECTED -> {
        h.showDialog(
          DialogConfig(
            Text.Resources(R.string.reset_lock_unsuccessful_local_share),
            Text.Resources(R.string.unable_to_contact_bridge),
            Button2(R.string.button_retry, action = ResetActionHandler(viewModel, 0)),
            Button2(string = R.string.button_cancel, action = ResetActionHandler(viewModel, 1)),
            if (isOwner) button_remove else null,
          )
        )
      }

      AccessoryOperationResult.FAILED_ACCESSORY_DISCONNECTED -> {
        h.showDialog(
          DialogConfig(
            Text.Resources(R.string.reset_lock_unsuccessful_local_share),
            Text.Resources(R.string.unable_to_wake_up_bridge),
            Button2(R.string.button_retry, action = ResetActionHandler(viewModel, 2)),
            Button2(string = R.string.button_cancel, action = ResetActionHandler(viewModel, 3)),
            if (isOwner) button_remove else null,
          )
        )
      }

      // Backend and other failures share a single dialog with no title, using codes 4 and 5.
      AccessoryOperationResult.FAILED_BACKEND,
      AccessoryOperationResult.FAILED_OTHER,
        -> {
        h.showDialog(
          DialogConfig(
            null,
            Text.Resources(R.string.reset_product_unsuccessful),
            Button2(R.string.button_retry, action = ResetActionHandler(viewModel, 4)),
            Button2(string = R.string.button_cancel, action = ResetActionHandler(viewModel, 5)),
            if (isOwner) button_remove else null,
          )
        )
      }
    }
  }
