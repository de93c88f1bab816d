package app.window

/**
 * The controller of a window's system bars (status and navigation bar appearance and visibility)
 * that CameraInfoHelper.rememberWindowInsetsController builds for a window and its view.
 */
typealias SystemBarsController = androidx.core.view.WindowInsetsControllerCompat
