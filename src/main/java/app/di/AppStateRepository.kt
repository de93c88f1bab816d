package app.di

/**
 * The app state holder as the keyless open controllers name it (MuteAwareLockState hands the same
 * argument on as an AppStateHolder), like AppLifecycle for ToggleState.
 */
typealias AppStateRepository = AppStateHolder
