package com.bravenex.ralsarix.manager

import androidx.compose.runtime.Composable

/**
 * The loading overlay that UiStateHolder.showLoading keeps in loadingState. enabled is the
 * cancelable flag: a dismiss request clears the state only while it is set. alpha dims what lies
 * behind the overlay; content is drawn on top when given.
 */
class ToastState(
    val enabled: Boolean,
    val isDismissible: Boolean,
    val canClose: Boolean,
    val alpha: Float,
    val content: (@Composable () -> Unit)?,
) {
    /** The dialog properties the dialog host (DialogScreens) builds the content dialog with. */
    val dismissOnBack: Boolean get() = enabled
    val dismissOnOutside: Boolean get() = isDismissible
    val widthFraction: Boolean get() = canClose
}
