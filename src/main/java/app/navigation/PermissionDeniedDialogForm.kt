package app.navigation

import com.bravenex.ralsarix.manager.UiStateHolder

/**
 * The permission dialog (UiStateHolder.showPermissionDialog: the declined permissions, a confirm
 * action and a dismiss action) under the name the permission request's denial handler
 * (NavHostLambda) calls it by when no handler of its own is set.
 */
internal fun UiStateHolder.showPermissionDeniedDialog(
    cancelable: Boolean,
    declinedPermissions: List<String>,
    onConfirm: () -> Any?,
    onDismiss: () -> Any?,
) = showPermissionDialog(cancelable, declinedPermissions, onConfirm, onDismiss)
