package buttons

/** The dialog button (label and click action) under the name the cylinder tutorial imports. */
typealias DialogButton = app.ui.screens2.DialogButton
