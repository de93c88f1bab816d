package app.shareaccess

/** The invite screen's view model (ScreenActions kind 18, onInviteManualClicked) under the name ScreenActions casts to. */
typealias ShareAccessMethodViewModel = app.share.access.ShareAccessEmailViewModel

/** The share-access success screen's view model (ScreenActions kind 19, onProceedClicked) under the name ScreenActions casts to. */
typealias ShareAccessStartViewModel = app.share.access.ShareAccessSuccessViewModel
