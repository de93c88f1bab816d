package app.graphql

/** A child in the access users and connections download, read by TypenameGeofenceAdapter as Child2. */
typealias ChildDevice = Child2

/** An access user in that download (`id`, `deviceUserId`), read by DeviceIdentityAdapter as AccessUser4. */
typealias DeviceIdentity = AccessUser4
