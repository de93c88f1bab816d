package app.graphql

/** GraphQL response model read and written by RemoveDeviceAdapter. */
data class RemoveDeviceData(
    val removeDevice: Boolean,
) : com.apollographql.apollo.api.Mutation.Data
