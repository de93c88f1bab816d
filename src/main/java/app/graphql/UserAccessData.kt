package app.graphql

/**
 * The `device` selection of the access users and connections download: the device's access users
 * with their ids on the lock, and the devices connected to it on either side.
 */
data class UserAccessData(
    val accessUsers: List<DeviceIdentity?>,
    val parents: List<ParentDevice?>,
    val children: List<ChildDevice>,
)
