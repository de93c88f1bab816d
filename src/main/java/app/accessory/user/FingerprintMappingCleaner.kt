/*
 * Deletes each fingerprint in the user's mappings from the accessory's finger scanner. A progress
 * message shows while this runs. A failure is kept instead of thrown, so the message is cleared
 * before the error alert appears.
 */
package app.accessory.user

import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dto.FingerprintActionDto
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.screen.settings.device.accessory.user.FingerprintUsersViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

/** Removes a user's fingerprint mappings from the linked accessory. */
internal class FingerprintMappingCleaner(
    private val viewModel: FingerprintUsersViewModel,
    private val fingerprintDto: FingerprintActionDto,
) {
    suspend fun clean() {
        val fingerAccessory = viewModel.getAccessoryControllerFactory().getFingerScannerController(viewModel.getAccessory().id)
        UiStateHolder.showDefaultMessage(viewModel.getDialogManager())
        val throwable: Throwable? = try {
            fingerprintDto.mappings.forEach {
                // getOrThrow turns a failed result into an exception, so the loop stops at the
                // first failed id. An empty list deletes nothing and shows no alert.
                fingerAccessory.accessoryState.deleteFingerprint(it.fingerprintId).getOrThrow()
            }
            null
        } catch (e: TimeoutCancellationException) {
            e
        } catch (ce: CancellationException) {
            throw ce
        } catch (t: Throwable) {
            t
        }
        viewModel.getDialogManager().setMessageState(null)
        if (throwable != null) {
            viewModel.getDialogManager().showAlertResource(R.string.error_fingerprint_scanner_not_accessible)
        }
    }
}
