package actions

import androidx.activity.result.ActivityResultLauncher
import app.permissions.RequiredPermissions

/**
 * A retry that asks for the Bluetooth permissions again through [launcher] (the lock wizard's
 * "try again", [kind] 2); the launcher's result callback goes on from there.
 */
class LauncherAction(
    private val launcher: ActivityResultLauncher<Array<String>>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        launcher.launch(RequiredPermissions.list())
    }
}
