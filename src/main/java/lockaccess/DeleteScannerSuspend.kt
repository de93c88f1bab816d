/*
 * Deletes every fingerprint a user has on a finger scanner, one call per mapping, once the scanner
 * is confirmed connected. An offline scanner leads to the connect screen, with no follow-up
 * screen. A progress message covers the deletions, and a failure ends in a logged error dialog.
 */
package lockaccess

import app.addaccessory.AccessoryWithFingerprints
import app.ui.screens2.AccessoryStateHelper
import com.bravenex.ralsarix.dialog.EnsureDeviceConnectedScenario
import com.bravenex.ralsarix.navigation.Screen
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber

internal suspend fun AccessUserScheduleViewModel.deleteScanner(accessory: AccessoryWithFingerprints) {
    val synchronizer =
        accessoryControllerFactory.getFingerScannerController(accessory.accessory.id)
    if (!AccessoryStateHelper.isConnected(synchronizer)) {
        navigationManager.navigateTo(
            Screen.EnsureDeviceConnected(
                serial = synchronizer.device.serial,
                scenario = EnsureDeviceConnectedScenario.GenericAccessory(screen = null)
            )
        )
        return
    }

    dialogManager.showDefaultMessage()
    // Timeouts are reported as failures, any other cancellation is propagated
    val result = try {
        // getOrThrow turns the first failed deletion into an exception, so later fingerprints are
        // not tried and earlier deletions stay done.
        accessory.mappings.forEach { fingerprintMappingDto ->
            synchronizer.accessoryState.deleteFingerprint(fingerprintMappingDto.fingerprintId).getOrThrow()
        }
        Result.success(Unit)
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    dialogManager.setMessageState(null)
    result.onFailure { throwable ->
        Timber.e(throwable, "Failed to delete scanner")
        dialogManager.showServerError(dispatcherProvider.toDisplayableError(throwable))
    }
}
