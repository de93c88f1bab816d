package app.onboarding

import com.bravenex.ralsarix.manager.ListDialogData
import com.bravenex.ralsarix.manager.UiStateHolder

/**
 * The list dialog of declined permissions in the form the onboarding permission prompts (DialogLauncher)
 * open it: a confirm action of any result and no dismiss action (null), which the dialog's dismiss
 * button skips.
 */
internal fun UiStateHolder.showList(
    cancelable: Boolean,
    list: List<String>,
    onConfirm: () -> Any?,
    onDismiss: (() -> Any?)?,
) {
    listState.value = ListDialogData(cancelable, list, onConfirm, onDismiss)
}
