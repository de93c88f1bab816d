package app.graphql

import app.device.DeviceBackend

/**
 * A device with its access users, as AccessUsersAdapter3 reads it: the `accessUsers` list beside the
 * `deviceBackend` fragment, whose fields sit in the same JSON object.
 */
data class AccessUsersData(
    val __typename: String,
    val accessUsers: List<AccessUser?>,
    val device: DeviceBackend,
)
