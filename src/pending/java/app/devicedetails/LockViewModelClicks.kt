package app.devicedetails

import app.lock.ui.LockViewModel

// The lock details screen's callbacks (DeviceScreenContent) under the names it binds them by. The
// bodies are the bound actions of LockActionHandler, whose kinds are LockViewModel's methods.

/** The open button: LockViewModel.onOpenClick (asks first when two-step bridge control is on). */
fun LockViewModel.onOpenClicked() = onOpenClick()

/** Opens the lock's settings (LockActionHandler kind 12). */
fun LockViewModel.onDeviceSettingsClicked() = LockActionHandler(12, this).invoke()

/** Shows the address of the lock's stored location, if any (LockActionHandler kind 9). */
fun LockViewModel.onLocationInfoClicked() = LockActionHandler(9, this).invoke()

/** Opens the fingerprint users list, the admin or the user form by level (LockActionHandler kind 10). */
fun LockViewModel.onFingerprintUsersClicked() = LockActionHandler(10, this).invoke()

/**
 * The details sheet was scrolled by the user: records the pull animation as seen unless it
 * already is (LockActionHandler kind 11).
 */
fun LockViewModel.userScrolled() = LockActionHandler(11, this).invoke()

/**
 * The recalibrate button: calibrates a lock that is not calibrated, otherwise says it already is
 * (LockActionHandler kind 4).
 */
fun LockViewModel.onRecalibrateClicked() = LockActionHandler(4, this).invoke()

/**
 * The lock button: sends the lock command when the product and the lock's state allow it; a
 * locally alarming lock is only disconnected (LockActionHandler kind 8).
 */
fun LockViewModel.onLockClicked() = LockActionHandler(8, this).invoke()
