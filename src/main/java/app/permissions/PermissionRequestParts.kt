package app.permissions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat

// The pieces of the permission request that app.ui3.RequestPermissions remembers.

private const val NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS"

private fun Context.allGranted(permissions: Array<String>) =
    permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }

/**
 * The request's result: [onGranted] runs when every permission is granted; the phone and the
 * notifications callbacks get how many of their permissions were granted and denied. A pending
 * request is dropped, so a denial is not asked again at once.
 */
@Suppress("UNUSED_PARAMETER")
class PermissionResultHandler(
    private val permissions: Array<String>,
    private val activity: Activity?,
    private val owner: OnBackPressedDispatcherOwner?,
    private val onGranted: State<() -> Unit>,
    private val onNotificationsGrant: State<((Int, Int) -> Unit)?>,
    private val pendingRequest: MutableState<Any?>,
    private val onPhoneGrant: State<((Int, Int) -> Unit)?>,
) : (Map<String, Boolean>) -> Unit {
    override fun invoke(result: Map<String, Boolean>) {
        pendingRequest.value = null
        val (notifications, phone) = result.entries.partition { it.key == NOTIFICATIONS }
        if (phone.isNotEmpty()) onPhoneGrant.value?.invoke(phone.count { it.value }, phone.count { !it.value })
        if (notifications.isNotEmpty()) onNotificationsGrant.value?.invoke(notifications.count { it.value }, notifications.count { !it.value })
        if (result.values.all { it } && permissions.all { result[it] != false }) onGranted.value()
    }
}

/**
 * What the request does each time the screen starts ([kind] 0): with every permission granted it
 * runs [onGranted], else it asks for [permissions].
 */
class PermissionStartCheck(
    private val permissions: Array<String>,
    private val requester: ActivityResultLauncher<Array<String>>,
    private val context: Activity?,
    private val onGranted: State<() -> Unit>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val activity = context ?: return
        if (activity.allGranted(permissions)) onGranted.value() else requester.launch(permissions)
    }
}

/**
 * After each composition ([kind] 0): a request left pending (the permissions to ask for) is
 * launched once and cleared.
 */
class LauncherSideEffect(
    private val requester: ActivityResultLauncher<Array<String>>,
    private val pendingRequest: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val pending = pendingRequest.value as? Array<String> ?: return
        pendingRequest.value = null
        requester.launch(pending)
    }
}
