package com.bravenex.ralsarix.manager

import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text

/** The Java class under another name, so the named form below can build it without calling itself. */
private typealias SheetConfig = DialogConfig

/**
 * [DialogConfig] in the named form the reset dialog (ResetDialogCoroutine) builds it with: the
 * primary action is the positive button, the cancel action the negative, the multi action the
 * neutral one. The title is a resource text, which keeps this form apart from the constructor's
 * signature (a positional call with a plain [Text] title still goes to the constructor).
 */
fun DialogConfig(
    title: Text.Resources?,
    message: Text?,
    primaryAction: Button2?,
    cancelAction: Button2? = null,
    multiAction: Button2? = null,
): DialogConfig = SheetConfig(title, message, primaryAction, cancelAction, multiAction)
