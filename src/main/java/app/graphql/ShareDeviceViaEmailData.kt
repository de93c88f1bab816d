package app.graphql

/**
 * Result of the shareDeviceViaEmail mutation: whether the backend sent the invitation (inviteUser).
 */
data class ShareDeviceViaEmailData(
    val inviteUser: Boolean,
) : com.apollographql.apollo.api.Mutation.Data
