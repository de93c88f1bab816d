package app.permissions

import android.content.Context
import app.ui.screens2.unwrapActivity

/**
 * Evaluates system permission results.
 * Distinguishes between temporary and permanent denials.
 */
object PermissionResultFactory {
    /**
     * Converts a map of permission states into a [PermissionHelper].
     *
     * Scans the [results] for `false` values. If a permission is denied,
     * it checks system rationale status to determine if it's a permanent denial.
     *
     * @param results Map of requested permissions and their granted status.
     * @param context Context of the current activity for rationale evaluation.
     * @return [DefaultPermissionHelper] on success, or a denial state.
     */
    fun buildPermissionResult(
        results: Map<String, Boolean>,
        context: Context
    ): PermissionHelper {
        // Rationale is checked for every requested key, granted ones included.
        val requestedPermissions = results.keys.toTypedArray()
        // One permission with rationale available makes every denial count as temporary. The
        // system also returns false before a permission was ever requested.
        val shouldShowRationaleAny = requestedPermissions.any {
            context.unwrapActivity().shouldShowRequestPermissionRationale(it)
        }
        // -- Check for any denial
        if (results.isNotEmpty()) {
            // For example CAMERA=true, LOCATION=false yields only LOCATION. An empty results map
            // skips this and counts as granted.
            val deniedPermissions = results.filterValues { isGranted -> !isGranted }

            // -- If at least one permission was denied
            if (deniedPermissions.isNotEmpty()) {
                // determine the list of denied permissions
                val declinedList = deniedPermissions.keys.toList()
                // If rationale can be shown for any of the requested permissions, the user
                // denied it temporarily (i.e., didn't check "Don't ask again").
                return if (shouldShowRationaleAny) {
                    // Temporary denial, we can inform the user and potentially ask again.
                    PermissionDeclined(declinedList)
                } else {
                    // Permanent denial, the user must go to app settings to enable the permission.
                    PermissionDeclinedPermanently(declinedList)
                }
            }
        }
        // -- All permissions were granted
        return DefaultPermissionHelper.instance
    }
}
