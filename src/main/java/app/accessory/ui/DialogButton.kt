package app.accessory.ui

/** A dialog's button: its text and what a tap does (the screens2 DialogButton; the accessory details dialogs). */
typealias DialogButton = app.ui.screens2.DialogButton
