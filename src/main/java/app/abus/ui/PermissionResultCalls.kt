package app.abus.ui

import android.content.Context
import app.permissions.PermissionHelper
import app.permissions.PermissionResultFactory

/**
 * buildPermissionResult for the untyped map that the mount wizard's permission callback (ActionLambda
 * kind 1) receives: the RequestMultiplePermissions result, permission name to granted.
 */
@Suppress("UNCHECKED_CAST")
fun PermissionResultFactory.buildPermissionResult(results: Map<*, *>, context: Context): PermissionHelper =
    buildPermissionResult(results as Map<String, Boolean>, context)
