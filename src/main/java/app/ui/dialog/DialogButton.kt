package app.ui.dialog

/** A dialog's button under the name the lock wizard's error dialogs give it (the screens2 DialogButton). */
typealias DialogButton = app.ui.screens2.DialogButton
