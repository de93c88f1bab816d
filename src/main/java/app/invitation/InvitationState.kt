package app.invitation

/** Invitations and collection items are held by the account's lock screen state. */
typealias InvitationState = app.account.ui.LockScreenState
