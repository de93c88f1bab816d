package app.formfactor

import kotlinx.coroutines.launch

// Function reference that launches FirmwareVersionCheckJob in the view model's scope
class LaunchScopeRef(
    private val receiver: LockScreenViewModel
) : () -> Unit {
    override fun invoke() {
        // Runs in the view model's scope, so it stops when that scope is cancelled.
        receiver.scope.launch {
            FirmwareVersionCheckJob(receiver)()
        }
    }
}
