package app.di

/** The app's lifecycle flags (foreground, main screen shown), as the lock components name them. */
typealias AppLifecycle = ToggleState
