package app.graphql

/** GraphQL response model read and written by DeleteCollectionEntryAdapter. */
data class DeleteCollectionEntryData(
    val deleteCollectionEntry: Boolean,
) : com.apollographql.apollo.api.Mutation.Data
