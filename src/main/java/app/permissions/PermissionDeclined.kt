package app.permissions

/**
 * Result in which some permissions were declined and may be requested again.
 */
data class PermissionDeclined(
    val declinedPermissions: List<String>
) : PermissionHelper {
    /**
     * The printed name is shortened to "Declined" rather than the class name.
     */
    override fun toString(): String = "Declined(declinedPermissions=$declinedPermissions)"
}
