package com.bravenex.ralsarix.screen.wizard.info

import com.bravenex.ralsarix.manager.UiStateHolder

/**
 * The dialog that a wizard step shows when permissions were declined permanently: it lists the
 * declined permissions through the dialog manager, with a confirm action (open the app's settings)
 * and a dismiss action.
 */
internal class PermissionDialog(private val dialogManager: UiStateHolder) {
    fun show(
        cancelable: Boolean,
        declinedPermissions: List<String>,
        onConfirm: () -> Any?,
        onDismiss: () -> Any?,
    ) {
        dialogManager.showPermissionDialog(cancelable, declinedPermissions, onConfirm, onDismiss)
    }
}
