package app.lock.ui4

/**
 * The Cfa4100 settings view model under the name app.dispatch.DispatchFunction case 9 casts its
 * captured value to: the lock-and-go delay dialog's confirm (app.compose.ScreenContentLambda2 kind 5,
 * DispatchFunction(9, viewModel)) hands it this view model.
 */
typealias ToneSettingsViewModel = LockSettingsViewModel
