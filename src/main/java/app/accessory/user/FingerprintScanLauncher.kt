/*
 * Decides where scanning a fingerprint starts. It reads the accessory's user list. If the lock
 * user is already in it, the fingerprint list opens directly. Otherwise the sync screen opens with
 * that list nested as its next screen. Any failure, timeouts included, shows one alert, and
 * cancellation is rethrown.
 */
package app.accessory.user

import app.accessory.sync2.AccessoryLock
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dto.FingerprintActionDto
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.settings.device.accessory.EnsureAccessorySyncedViewModel
import com.bravenex.ralsarix.screen.settings.device.accessory.user.FingerprintUsersViewModel
import com.bravenex.ralsarix.screen.wizard.bordo.FingerprintListViewModel
import com.bravenex.xlockprotocol.dto.XLUserEntry
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

/** Opens the scan-fingerprint list directly, or ensures the accessory is synced first. */
internal class FingerprintScanLauncher(
    private val viewModel: FingerprintUsersViewModel,
    private val fingerprintDto: FingerprintActionDto,
) {
    suspend fun launch() {
        try {
            // The cast throws ClassCastException for a controller that is not an AccessoryLock,
            // and the catch-all below then shows the alert.
            val controller = viewModel.getAccessoryControllerFactory().requestController(viewModel.getAccessory().id) as AccessoryLock
            val finger = controller.getSession().sendFlag(viewModel.getAccessory().deviceUserIdOnAccessory)
            val isFingerAdded = finger.users.any { it.id == fingerprintDto.userIdOnLock }
            // If selectionState holds null, !! throws and the same alert is shown.
            val scenario = FingerprintListViewModel.Scenario.Scanner(viewModel.selectionState.value!!.id, viewModel.getAccessory().id, fingerprintDto.userIdOnLock, viewModel.getAccessory().deviceUserIdOnAccessory)
            val screen = Screen.FingerprintList(viewModel.getAccessory().name, scenario)
            if (isFingerAdded) {
                viewModel.getAppNavigator().navigateTo(screen)
            } else {
                viewModel.getAppNavigator().navigateTo(
                    Screen.EnsureAccessorySynced(viewModel.getAccessory().serial, nestedScenario = EnsureAccessorySyncedViewModel.Scenario.Default(), nestedScreen = screen),
                )
            }
        } catch (e: TimeoutCancellationException) {
            // This is listed before CancellationException, its supertype, so a timeout shows the
            // alert instead of being rethrown.
            viewModel.getDialogManager().showAlertResource(R.string.error_follow_accessory_instruction)
        } catch (ce: CancellationException) {
            throw ce
        } catch (t: Throwable) {
            viewModel.getDialogManager().showAlertResource(R.string.error_follow_accessory_instruction)
        }
    }
}
