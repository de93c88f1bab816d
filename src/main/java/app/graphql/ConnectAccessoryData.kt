package app.graphql

/**
 * Result of the connectAccessory mutation: whether the backend joined the accessory to its lock.
 */
data class ConnectAccessoryData(
    val connectAccessory: Boolean,
) : com.apollographql.apollo.api.Mutation.Data
