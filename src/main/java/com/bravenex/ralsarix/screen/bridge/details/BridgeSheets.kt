package com.bravenex.ralsarix.screen.bridge.details

import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.manager.UiStateHolder

/**
 * The bridge reboot steps name the sheet's buttons confirmButton and dismissButton: they are the
 * sheet's positive and negative buttons.
 */
internal fun UiStateHolder.showBottomSheet(
    title: Text.Resources? = null,
    message: Text? = null,
    confirmButton: Button2? = null,
    dismissButton: Button2? = null,
) = showBottomSheet(title = title, message = message, positive = confirmButton, negative = dismissButton)
