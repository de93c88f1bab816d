package app.graphql


/** GraphQL response model read and written by InfoStreamAdapter. */
data class InfoStreamData(
    val infoStream: List<InfoStream>,
) : com.apollographql.apollo.api.Query.Data
