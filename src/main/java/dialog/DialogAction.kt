package dialog

/** A dialog button (its label and click action) under the name EnsureAccessorySyncedKt builds it by. */
typealias DialogAction = model.DialogAction
