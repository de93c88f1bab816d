package app.di

/**
 * The app state holder (binding 29, which AppComponent keeps as appStateRepository and
 * LockStateHandler, AppViewModel and the activity read as AppStateHolder) under the name the
 * component's provider builds it by.
 */
typealias WifiScanner2 = AppStateHolder
