package app.di

// The component's bindings under the names its provider builds them by (like FactoryNames.kt).

/**
 * Binding 19: the app's foreground toggle. The component hands it out as AppLifecycle (the lock
 * components' ToggleState); it is built with no arguments, once per request.
 */
typealias MotionDetector = ToggleState

/**
 * Binding 102: the sub-factory the Wi-Fi bridge controllers are given (AuthRepositoryFactory, the
 * bridge factory of binding 101, hands one to each ObteLioDevice).
 */
typealias ConnectionState = ProductRepositoryFactory

/**
 * Binding 112: the factory of the accessory entity observers (createAccessory), which the accessory
 * controller factories of bindings 111 and 113..115 are given.
 */
typealias DeviceGroupInfo = AccessoryDetailsFactory
