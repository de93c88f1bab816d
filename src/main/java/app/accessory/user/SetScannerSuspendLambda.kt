package app.accessory.user

import com.bravenex.ralsarix.core.dto.accessory.FingerScanner
import com.bravenex.ralsarix.screen.settings.device.accessory.user.FingerprintUsersViewModel

/**
 * Suspend lambda that stores the received finger scanner in the [FingerprintUsersViewModel].
 */
class SetScannerSuspendLambda(private val viewModel: FingerprintUsersViewModel) {
    /**
     * Plain assignment with no suspension point; the last scanner received wins.
     */
    suspend operator fun invoke(param: FingerScanner) {
        viewModel.scanner = param
    }
}
