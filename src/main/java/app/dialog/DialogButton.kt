package app.dialog

/** A dialog's button (its text and what a tap does), under the package the collection screen imports. */
typealias DialogButton = app.ui.screens2.DialogButton
