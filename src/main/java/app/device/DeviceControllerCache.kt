package app.device

/** The cache of open device connections (locks, accessories, bridges, scanners) as the accessory use cases name it. */
typealias DeviceControllerCache = app.connection2.ConnectionRegistry
