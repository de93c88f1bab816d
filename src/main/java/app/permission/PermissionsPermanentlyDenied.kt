package app.permission

/**
 * Permission result handed to a screen's denial handler when the denied permissions need no
 * rationale any more, so asking again shows no system dialog: [permissions] are the denied names.
 */
data class PermissionsPermanentlyDenied(val permissions: List<String>)
