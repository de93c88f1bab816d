package effects

import androidx.activity.result.ActivityResultLauncher
import app.di.AppViewModel
import app.lock.ui5.LockWizardViewModel
import app.permissions.RequiredPermissions

/**
 * What the lock wizard does each time its screen starts ([kind] 6; [invoke] gets the lifecycle effect's scope): while no search runs, it asks
 * for the Bluetooth permissions through [launcher], whose result starts the search for the lock.
 * [appViewModel] is the activity's view model the wizard was opened from.
 */
class ResumeAction(
    private val appViewModel: AppViewModel,
    private val viewModel: LockWizardViewModel,
    private val launcher: ActivityResultLauncher<Array<String>>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        if (viewModel.job == null) launcher.launch(RequiredPermissions.list())
    }
}
