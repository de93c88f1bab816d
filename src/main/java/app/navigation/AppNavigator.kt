package app.navigation

/**
 * The screen navigator as the keyless open controllers name it (app/compose's
 * LockKeylessOpenController; MuteAwareLockState hands the same argument on as a ScreenNavigator).
 */
typealias AppNavigator = ScreenNavigator
