package app.graphql

/** GraphQL response model read and written by DeleteLanlaVelPinMappingAdapter. */
data class DeleteLanlaVelPinMappingData(
    val deleteLanlaVelPinMapping: Boolean,
) : com.apollographql.apollo.api.Mutation.Data
