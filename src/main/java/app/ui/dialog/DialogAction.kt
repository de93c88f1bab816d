package app.ui.dialog

/** A dialog's button: its text and what a tap does (the screens2 DialogButton). */
typealias DialogAction = app.ui.screens2.DialogButton
