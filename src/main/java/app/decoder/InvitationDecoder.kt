package app.decoder

/**
 * The invitation decoder that InvitationAcceptor is handed: the same service as the access-code
 * screen's `invitationService` (app.core3.AppTaskHandler), whose decodeInvitation(encoded
 * invitation, secret, isAdmin) both call.
 */
typealias InvitationDecoder = app.core3.AppTaskHandler
