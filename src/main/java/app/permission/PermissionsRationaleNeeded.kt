package app.permission

/**
 * Permission result handed to a screen's rationale handler when at least one requested permission
 * should be explained before it is asked again: [permissions] are the denied names.
 */
data class PermissionsRationaleNeeded(val permissions: List<String>)
