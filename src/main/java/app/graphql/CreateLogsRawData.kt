package app.graphql

/** GraphQL response model read and written by CreateLogsRawAdapter. */
data class CreateLogsRawData(
    val createLogsRaw: Int,
) : com.apollographql.apollo.api.Mutation.Data
