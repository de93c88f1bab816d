/*
 * Finds a lock whose signal entry on the current bridge has no strength and that exists in the
 * lock repository, then opens the lost-connection screen for it; if nothing matches, nothing
 * happens.
 */
package app.bridge.reset

import app.ui3.ProductComposables
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.bridge.details.BridgeDetailsViewModel
import kotlinx.coroutines.CoroutineScope

fun lostConnectionCoroutine(
    viewModel: BridgeDetailsViewModel,
): suspend CoroutineScope.() -> Unit = {
    // The first signal entry without a strength whose serial matches a stored lock marks the lock
    // whose connection was lost.
    val bluetoothSignalStrength = viewModel.liveState.value.bridgeDto.signalStrengths
        .firstOrNull { it.strength == null && viewModel.lockRepository.getLockBySerial(it.serial) != null }
    if (bluetoothSignalStrength != null) {
        // The lock is looked up again by the matched serial, and the null check repeats the test
        // already made by the filter.
        val lockDto = viewModel.lockRepository.getLockBySerial(bluetoothSignalStrength.serial)
        if (lockDto != null) {
            // The product comes from the lock's xlUser serial, not from the serial in the signal
            // entry.
            val screen = Screen.BridgeLostDeviceConnection(
                viewModel.liveState.value.bridgeDto,
                lockDto.name,
                ProductComposables.toProduct(lockDto.xlUser.serial),
            )
            viewModel.appNavigator.navigateToScreen(screen)
        }
    }
}
