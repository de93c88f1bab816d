package app.preferences

/**
 * The profile editor's view model under the name the bound save callback reads it by
 * (ScreenCallbacks kind 24, UserProfileScreen's saveUserProfile(Z) reference).
 */
typealias PreferenceViewModel = app.account.ProfileEditViewModel
