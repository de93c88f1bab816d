package app.graphql


/** GraphQL response model read and written by CollectionListAdapter. */
data class CollectionListData(
    val collection: List<Collection2>,
) : com.apollographql.apollo.api.Query.Data
