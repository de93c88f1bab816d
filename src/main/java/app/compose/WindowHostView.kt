package app.compose

/**
 * A view that supplies its own window (a Compose dialog's view): CameraInfoHelper takes the window
 * from it instead of looking for the activity's.
 */
typealias WindowHostView = androidx.compose.ui.window.DialogWindowProvider
