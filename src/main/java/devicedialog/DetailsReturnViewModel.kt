package devicedialog

import app.share.access.ShareAccessEmailViewModel

/**
 * The view model of the invite screen (kind 4 of app.recalibrate.ScreenActionLambda, built by
 * InviteScreenKt with the e-mail share view model): it closes the dialog and pops back to the
 * device details.
 */
typealias DetailsReturnViewModel = ShareAccessEmailViewModel
