package repository

/*
 * The repositories' per-device flows under the names the settings view models build them by
 * (FingerprintUsersViewModel, LanlaVelCodesViewModel): a repository's list flow narrowed to one
 * device, the kind picking the device type.
 */

/** One lock of a lock list flow (LockIdFilter's kinds; 5 is a LanlaVel keypad lock). */
typealias LockFlow = app.accessory.LockIdFlow

/** One accessory of an accessory list flow (AccessoryMatcher's kinds; 2 is a finger scanner). */
typealias AccessoryFlow = app.accessory.AccessoryLockFlow

/**
 * The lock repository the LanlaVel setup-code view model observes its keypad lock in (the same
 * DeviceLockRepository whose locksState LanlaVelCodesViewModel narrows with LockFlow kind 5).
 */
typealias LockRepository = app.lock.mapping.DeviceLockRepository
