package lockcontrol

/**
 * The controller of a LanlaVel keypad (key garage) lock under the name LanlaVelCodesViewModel
 * fetches it by: the one LockControllerLanlaVelFactory builds.
 */
typealias LockControllerKeyGarage = app.accessory.sync2.LockPinMappingManager
