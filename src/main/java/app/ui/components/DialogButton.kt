package app.ui.components

/** A dialog's button: its text and what a tap does (the screens2 DialogButton; BridgeSelectWifiScreen). */
typealias DialogButton = app.ui.screens2.DialogButton
