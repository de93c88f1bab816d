package app.permissions

/**
 * Result in which some permissions were declined permanently.
 */
data class PermissionDeclinedPermanently(
    val declinedPermissions: List<String>,
) : PermissionHelper {
    /**
     * The printed name is shortened to "DeclinedPermanently" rather than the class name.
     */
    override fun toString(): String = "DeclinedPermanently(declinedPermissions=$declinedPermissions)"
}
