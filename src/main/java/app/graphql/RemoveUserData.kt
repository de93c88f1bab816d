package app.graphql

/** GraphQL response model read and written by RemoveUserAdapter. */
data class RemoveUserData(
    val removeUser: Boolean,
) : com.apollographql.apollo.api.Mutation.Data
