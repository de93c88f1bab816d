package app.fingerprint

/**
 * The fingerprint list's view model (bound as onUserClicked by FingerprintUserComposables, case
 * 29 of app/collection2's ViewModelActionRef) under the name that case casts it to.
 */
internal typealias FingerprintViewModel = FingerprintListAdminViewModel
