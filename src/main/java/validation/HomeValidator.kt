package validation

/**
 * The name check of the home screens (the accessory's name field): app.util.AppConstants, whose
 * isNameValid accepts names that fit the lock's 30 bytes.
 */
typealias HomeValidator = app.util.AppConstants
