/*
 * Resets one accessory while the default message is shown, then clears the message. It then either
 * marks the screen as successfully reset or offers a bottom sheet to retry or cancel.
 */
package app.resetlock

import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.screen.settings.device.reset.ResetProductViewModel
import app.ralsarix.ui.SwitchLambda

internal suspend fun ResetAccessoryAction(
  model: ResetProductViewModel,
  id: AccessoryId,
) = with(model) {
  model.uiState.showDefaultMessage()
  val a = resetUseCase.resetAccessory(id)
  model.uiState.setMessageState(null)

  // The current screen state is copied with SuccessfulReset as its first property, and its other
  // values are kept.
  a.onSuccess { setState(_screenState.value.copy(ResetScreenState.SuccessfulReset)) }
  a.onFailure {
    model.uiState.showBottomSheet(
      description = Text.Resources(R.string.reset_accessory_unsuccessful),
      primaryButton = Button2(string = R.string.button_retry, action = RemoveAccessoryAction(model, id, 1)),
      secondaryButton = Button2(string = R.string.button_cancel, action = SwitchLambda(15)),
    )
  }
}
