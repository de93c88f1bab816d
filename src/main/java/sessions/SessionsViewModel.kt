package sessions

import app.device2.DeviceSessionWorker

/**
 * The device component that follows the accessory sessions (built from the AccessorySessionRepository
 * alone), under the name the dependency component (AppComponent.sessionsViewModel) builds it by.
 */
typealias SessionsViewModel = DeviceSessionWorker
