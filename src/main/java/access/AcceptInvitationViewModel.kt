package access

import app.access.AcceptAccessViewModel

/**
 * The accept-invitation screen's view model under the name the screen's dialog action
 * (app.recalibrate.ScreenActionLambda kind 5, built by AcceptInvitationScreenKt) casts it to.
 */
typealias AcceptInvitationViewModel = AcceptAccessViewModel
