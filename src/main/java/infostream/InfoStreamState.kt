package infostream

/**
 * The home screen's state as the info stream section reads it (its infoStreamItems): the
 * ScreenContentLambda card takes the home screen's LockScreenState under this name.
 */
typealias InfoStreamState = app.account.ui.LockScreenState
