package app.di

// The controller factories of bindings 101 and 111..115 under the names the component's provider
// builds them by (each holds the provider; BridgeControllerProvider and AccessoryControllerProvider
// take them as these types).

/** Binding 101: BridgeControllerProvider's factory. */
typealias DeviceViewModel = AuthRepositoryFactory

/** Binding 111: AccessoryControllerProvider's SmartX remote controller factory. */
typealias DeviceControllerCache = SettingsRepositoryFactory

/** Binding 113: AccessoryControllerProvider's finger scanner controller factory. */
typealias DeviceFragmentHolder = KeyRepositoryFactory

/** Binding 114: AccessoryControllerProvider's hand transmitter controller factory. */
typealias HtpDevice = DeviceRepositoryFactory

/** Binding 115: AccessoryControllerProvider's keypad controller factory. */
typealias KeylessSettings = LockRepositoryFactory
