package controller

/** The registry of the locks' controllers under the name the key garage settings view model takes it by (as LockViewModel imports it). */
typealias LockControllerFactory = app.accessory2.LockControllerRegistry
