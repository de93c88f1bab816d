package scannerusers

import com.bravenex.ralsarix.core.dto.accessory.FingerScanner
import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.ralsarix.dto.FingerprintActionDto
import com.bravenex.ralsarix.screen.settings.device.accessory.user.FingerprintUsersViewModel
import kotlin.coroutines.Continuation

/*
 * The actions FingerprintUsersViewModel runs on each value of its three flows (CollectFlow kind 4);
 * each is built with the view model and no continuation, as the view model builds them.
 */

/** Each new list of the scanner's users with fingerprints replaces the shown list. */
class UsersCollector(private val viewModel: FingerprintUsersViewModel, private val completion: Continuation<Unit>?) :
    suspend (List<FingerprintActionDto>) -> Unit {

    override suspend fun invoke(users: List<FingerprintActionDto>) {
        viewModel.updateState { copy(mappings = users) }
    }
}

/** Each new copy of the stored scanner replaces the shown one. */
class ScannerCollector(private val viewModel: FingerprintUsersViewModel, private val completion: Continuation<Unit>?) :
    suspend (FingerScanner) -> Unit {

    override suspend fun invoke(scanner: FingerScanner) {
        viewModel.scanner = scanner
    }
}

/** Each new copy of the scanner's lock replaces the shown one. */
class LockCollector(private val viewModel: FingerprintUsersViewModel, private val completion: Continuation<Unit>?) :
    suspend (LockDto) -> Unit {

    override suspend fun invoke(lock: LockDto) {
        viewModel.selectedLock = lock
    }
}
