package app.accessory.user

import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.ralsarix.screen.settings.device.accessory.user.FingerprintUsersViewModel

/**
 * Suspend lambda that stores the received lock in the [FingerprintUsersViewModel].
 */
class SetLockSuspendLambda(private val viewModel: FingerprintUsersViewModel) {
    /**
     * Plain assignment; the last lock received replaces the previous selection.
     */
    suspend operator fun invoke(param: LockDto) {
        viewModel.selectedLock = param
    }
}
