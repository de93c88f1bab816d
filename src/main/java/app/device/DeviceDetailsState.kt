package app.device

/** The device details screen's state (lock, map button, geofences, logs, position paths). */
typealias DeviceDetailsState = app.devicedetails.MapScreenState
