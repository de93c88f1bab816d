package app.ui.screens2

import android.content.Context

/**
 * Whether [permission] is granted to the app, in the call form with the context as an argument
 * (the onboarding's status check, the wizard start's Bluetooth request, the permission check):
 * [Context.hasPermission].
 */
fun hasPermission(context: Context, permission: String): Boolean = context.hasPermission(permission)
