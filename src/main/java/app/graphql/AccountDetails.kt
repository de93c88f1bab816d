package app.graphql

import app.device.DeviceBackend

/**
 * The `device` selection of `loadSynchronisationData`: the device's access users, sharings,
 * geofences and children beside the `deviceBackend` fragment, whose fields sit in the same JSON
 * object (read by AccountDetailsAdapter).
 */
data class AccountDetails(
    val typename: String,
    val accessUsers: List<AccessUser2?>,
    val sharings: List<SharingEntry>,
    val geofences: List<GeofenceNode>,
    val children: List<Child>,
    val device: DeviceBackend,
) {
    /** The fragment's fields, under the name the synchronisation code reads them by. */
    val deviceBackend: DeviceBackend
        get() = device
}

/** DeviceQueryData's device is the AccountDetails that DeviceAdapter4 reads through AccountDetailsAdapter. */
typealias DeviceQueryDevice = AccountDetails
