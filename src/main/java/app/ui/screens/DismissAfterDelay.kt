/*
 * Returns at once when needsPinMapping is false. Otherwise it waits 200 ms, stores Proceeded as
 * the pin mapping result, and then navigates to the scenario's follow-up screen or pops back when
 * there is none.
 */
package app.ui.screens

import com.bravenex.ralsarix.dialog.EnsureDeviceConnectedViewModel
import kotlinx.coroutines.delay

suspend fun dismissAfterDelay(
    viewModel: EnsureDeviceConnectedViewModel,
    needsPinMapping: Boolean,
) {
    if (!needsPinMapping) return
    delay(timeMillis = 200)
    val targetScreen =
        viewModel
            .ensureDeviceConnectedScreen
            .scenario
            .screen
    viewModel.appResultHolder.pinMapping = AccessPolicy.Proceeded
    val appNavigator = viewModel.appNavigator
    // Continue with the scenario's follow-up screen, or go back when it has none.
    if (targetScreen == null) {
        appNavigator.dispatchPop(null)
    } else {
        appNavigator.navigateWithPopUp(targetScreen)
    }
}
