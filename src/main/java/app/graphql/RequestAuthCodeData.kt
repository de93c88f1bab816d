package app.graphql

/** GraphQL response model read and written by RequestAuthCodeAdapter. */
data class RequestAuthCodeData(
    val requestAuthCode: Boolean,
) : com.apollographql.apollo.api.Mutation.Data
