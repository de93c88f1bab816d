/*
 * Factory-resets a bridge using its id and a QR code, with the default message shown during the
 * call. The result then becomes the success state, a retry sheet when the connection failed, or an
 * alert for other failures.
 */
package app.resetlock

import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.screen.settings.device.reset.ResetProductViewModel
import com.bravenex.xlockprotocol.dto.XLQrCode
import app.sync2.FailedToConnect
import app.sync2.Failure
import app.sync2.BridgeSuccess
import app.collection2.ActionDispatchLambda

internal suspend fun ResetBridgeAction(
  viewModel: ResetProductViewModel,
  id: BridgeId,
  standing: XLQrCode,
) = with(viewModel) {
  viewModel.uiState.showDefaultMessage()
  val y = bridgeUseCase.factoryResetBridge(id, standing)
  uiState.setMessageState(null)

  when (y) {
    BridgeSuccess -> setState(_screenState.value.copy(ResetScreenState.SuccessfulReset))

    is FailedToConnect -> {
      // The resolver gets a fallback resource and the throwable, and the sheet shows the resolved
      // message as plain text.
      val displayableError = errorMessageResolver.map(R.string.bridge_connecting_failed, y.throwable)
      // Retry dispatches with the same id and QR code plus code 23, and cancel has no action
      // attached.
      viewModel.uiState.showBottomSheet(
        title = Text.Resources(R.string.bridge_operation_failed),
        description = Text.String(displayableError.message),
        primaryButton = Button2(
          R.string.button_retry,
          action = ActionDispatchLambda(viewModel, id, standing, 23),
        ),
        secondaryButton = Button2(string = R.string.button_cancel, action = null),
      )
    }

    is Failure -> viewModel.uiState.showAlertResource(
      text = R.string.reset_accessory_unsuccessful,
      onClick = null,
    )
    // factoryResetBridge answers with one of the three results above.
    else -> Unit
  }
}
