package app.camera

import app.permissions.PermissionHelper
import app.permissions.PermissionLauncherHolder
import app.permissions.checkPermissions
import app.ui.screens2.openAppSettings
import com.bravenex.ralsarix.manager.UiStateHolder

/*
 * The photo helper's members under the names the camera capture job (CameraCaptureJob) calls.
 */

/** The helper's permission launcher (imageCache), which asks for the camera permission. */
internal val ComposeActivityHelper.permissionHelper: PermissionLauncherHolder get() = imageCache

/** Asks for [permissions] where not granted yet and evaluates the answer (checkPermissions). */
internal suspend fun PermissionLauncherHolder.requestPermissions(permissions: Array<String>): PermissionHelper =
    checkPermissions(permissions, this)

/** Opens the app's system settings from the helper's activity, where a declined permission can be granted. */
internal fun ComposeActivityHelper.openAppSettings() = imageCache.host.activity.openAppSettings()

/** The dialog for permanently declined permissions; with no dismiss action it only closes. */
internal fun UiStateHolder.showDialog(
    cancelable: Boolean,
    declinedPermissions: List<String>,
    onConfirm: () -> Any?,
    onDismiss: (() -> Any?)?,
) = showPermissionDialog(cancelable, declinedPermissions, onConfirm, onDismiss ?: {})
