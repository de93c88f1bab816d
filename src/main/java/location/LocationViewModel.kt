package location

import app.location.DeviceLocationUpdater

/**
 * The device component that stores and uploads a lock's location (built from the location source,
 * the device rows and the backend), under the name the dependency component
 * (AppComponent.locationViewModel) builds it by.
 */
typealias LocationViewModel = DeviceLocationUpdater
