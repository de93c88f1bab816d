package app.invitation

/** The access activation screen's view model (ScreenActions kind 21, onBack) under the name ScreenActions casts to. */
typealias InvitationViewModel = app.access.AccessActivateViewModel
