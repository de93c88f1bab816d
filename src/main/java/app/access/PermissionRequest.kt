package app.access

import androidx.activity.compose.ManagedActivityResultLauncher
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The lock search's retry (DeviceSetupScreenKt, the SetupScreen's retry button), a bound reference
 * on the view model: the app's permissions are asked for again ([permissions] through [launcher]);
 * the launcher's result callback goes on with the pairing once they are granted.
 */
class PermissionRequest(
    viewModel: AccessActivateViewModel,
    private val launcher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    private val permissions: Array<String>,
) : FunctionReferenceImpl(0, viewModel, AccessActivateViewModel::class.java, "requestPermissions", "requestPermissions()V", 0), () -> Any? {
    override fun invoke(): Any? {
        launcher.launch(permissions)
        return Unit
    }
}
