package app.graphql

/** GraphQL response model read and written by ResendCodeAdapter. */
data class ResendCodeData(
    val resendCode: Boolean,
) : com.apollographql.apollo.api.Mutation.Data
