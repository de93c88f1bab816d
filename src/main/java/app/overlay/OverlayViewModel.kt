package app.overlay

/**
 * The view model of the PIN setup screen (Screen.SetupPin), under the name the navigation
 * destination obtains it by: the PIN entry flow that stores the new PIN and then goes on home or to
 * the login.
 */
typealias OverlayViewModel = app.abuse.ui.PinViewModel
