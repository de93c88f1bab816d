package app.access

import com.bravenex.ralsarix.core.database.DeviceId

/**
 * A successful invitation pairing as pairInvitationContinuation publishes it: the device the
 * invitation gave access to, with the app user's first name ([FoundResult]).
 */
fun App(userName: String, id: DeviceId, name: String, hasAccess: Boolean): FoundResult =
    FoundResult(userName, id, name, hasAccess)

/** The activation screen's state ([AccessActivateState]) under the name the setup screen takes it by. */
typealias SetupProperties = AccessActivateState
