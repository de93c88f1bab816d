package invitation

/**
 * The access activation screen's view model under the name the merged accessory actions
 * (accessory.ui2.AccessoryActionLambda kind 17, the permission result of the invitation pairing)
 * cast to; app.invitation names it the same way.
 */
typealias InvitationViewModel = app.access.AccessActivateViewModel
