package permissions

import app.permissions.RequiredPermissions

/** The required permissions, as abus/ui PermissionRequestAction asks for them. */
object PermissionNames {
    @JvmStatic
    fun requiredPermissions(): Array<String> = RequiredPermissions.all()
}
