package locksetup

/**
 * The recalibration view model under the name the merged accessory actions cast to
 * (accessory.ui2.AccessoryActionLambda kind 4: FactoryResetJob's retry button, built with the
 * recalibration host and the lock's QR code).
 */
typealias LockSetupViewModel = app.recalibrate.RecalibrateViewModel
