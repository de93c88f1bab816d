package app.fingerprint

import com.bravenex.ralsarix.screen.settings.device.accessory.user.AddFingerprintUserViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The fingerprint user list's add-new-user button as accessory.ui.AccessoryActionLambda kind 22
 * launches it: the lock's share access settings open, where the new user is created.
 */
class AddFingerprintUserJob(private val viewModel: AddFingerprintUserViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.openNewUserSettings()
}
