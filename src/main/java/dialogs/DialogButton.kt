package dialogs

/** The dialog button (label and click action) under the name the pairing screen imports. */
typealias DialogButton = app.ui.screens2.DialogButton
