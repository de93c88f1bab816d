package app.permissions

import app.ui.screens2.hasPermission
import com.bravenex.ralsarix.activity.ComposeMainActivity

/**
 * Requests the given permissions if any of them is not granted yet and evaluates the results.
 */
suspend fun checkPermissions(
    permissions: Array<String>,
    pHolder: PermissionLauncherHolder
): PermissionHelper {
    // Only used to decide whether to prompt; the launch below requests the full array.
    val toCheck = permissions.filter {
        !hasPermission(pHolder.host.activity as ComposeMainActivity, it)
    }

    // If all permissions are already granted, return success immediately.
    if (toCheck.isEmpty()) {
        // An all-true map makes the factory return DefaultPermissionHelper.
        val allGranted = permissions.associateWith { true }
        return PermissionResultFactory.buildPermissionResult(allGranted, pHolder.host.activity as ComposeMainActivity)
    }

    // Launch the system permission request.
    pHolder.launcher.launch(permissions)

    // Wait until the launcher callback delivers the results through the channel.
    val results: Map<String, Boolean> = pHolder.pending.receive()

    // receive suspends until the launcher callback sends a result, so a missing callback leaves
    // this call suspended.
    return PermissionResultFactory.buildPermissionResult(results, pHolder.host.activity as ComposeMainActivity)
}
