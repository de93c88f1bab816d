package logging

/**
 * The app's logger (app.log.logger) under the name that lock components import from this package
 * (LockDeviceHandler). Inside a lock component the component's own tagged logger is used first.
 */
val logger: app.log.Logger get() = app.log.logger
