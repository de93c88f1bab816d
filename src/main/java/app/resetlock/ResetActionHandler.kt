/*
 * Turns an integer code into a navigation step on the reset view model when invoked; the Context
 * argument is ignored.
 */
package app.resetlock

import android.content.Context
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.settings.device.reset.ResetProductViewModel
import app.navigation.PopExtras
import kotlin.Function1

internal class ResetActionHandler(
  val viewModel: ResetProductViewModel,
  private val action: Int,
) : Function1<Context, Unit> {
  override fun invoke(context: Context) {
    // Even codes 0 to 4 go back, while odd codes 1 to 5 and any unknown code pop to
    // AccessoryDetails with false. For example, ResetProductAction's cancel with code 3 pops
    // there.
    when (action) {
      0 -> viewModel.onBack()
      1 -> viewModel.navigator.popTo(PopExtras(Screen.AccessoryDetails::class, false))
      2 -> viewModel.onBack()
      3 -> viewModel.navigator.popTo(PopExtras(Screen.AccessoryDetails::class, false))
      4 -> viewModel.onBack()
      5 -> viewModel.navigator.popTo(PopExtras(Screen.AccessoryDetails::class, false))
      // Code 6 opens the reset's QR scan (an accessory that is not connected gets connected first).
      6 -> viewModel.openQrScan()
      7 -> viewModel.onButtonClicked()
      else -> viewModel.navigator.popTo(PopExtras(Screen.AccessoryDetails::class, false))
    }
  }
}
