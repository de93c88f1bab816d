package app.permissions

import androidx.activity.result.ActivityResultCallback

/**
 * Hands the answers of a permission request to [holder]'s channel, where checkPermissions waits for
 * them.
 */
class PermissionResultCallback(private val holder: PermissionLauncherHolder) : ActivityResultCallback<Map<String, @JvmSuppressWildcards Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        holder.pending.trySend(result)
    }
}
