package app.permissions

/** The companion of [PermissionLauncherHolder]. */
class LauncherCompanion {
    fun requiredPermissions(): Array<String> = RequiredPermissions.all()
}
