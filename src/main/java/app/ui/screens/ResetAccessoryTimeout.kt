package app.ui.screens

import com.bravenex.ralsarix.dialog.EnsureDeviceConnectedScenario
import com.bravenex.ralsarix.dialog.EnsureDeviceConnectedViewModel
import kotlinx.coroutines.delay

// After 30 seconds a reset scenario is skipped; any other scenario is marked as skipped.
suspend fun resetAccessoryTimeout(dialog: EnsureDeviceConnectedViewModel) {
    // Waits 30 seconds; cancelling the coroutine during the wait prevents both outcomes below.
    delay(30000L)
    val scenario = dialog.ensureDeviceConnectedScreen.scenario
    if (scenario is EnsureDeviceConnectedScenario.ResetAccessory) dialog.skip() else dialog.isSkipped.value = true
}
