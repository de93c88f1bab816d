package com.bravenex.ralsarix.manager

import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text

/**
 * The bottom sheet in the named three-button form that the reset flows import from this package
 * (ResetLockCoroutine, FactoryResetRoutine): title, description and up to three buttons, as
 * UiStateHolder's button1..button3 form shows them.
 */
fun UiStateHolder.showBottomSheet(
    title: Text? = null,
    description: Text? = null,
    primaryButton: Button2?,
    secondaryButton: Button2? = null,
    tertiaryButton: Button2? = null,
) = showBottomSheet(title = title, text = description, button1 = primaryButton, button2 = secondaryButton, button3 = tertiaryButton)
