package app.permissions

/** The permission result evaluation (buildPermissionResult) under the name the mount wizard's callback calls it. */
typealias PermissionResult = PermissionResultFactory
