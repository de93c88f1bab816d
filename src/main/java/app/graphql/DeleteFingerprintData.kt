package app.graphql

/** GraphQL response model read and written by DeleteFingerprintAdapter. */
data class DeleteFingerprintData(
    val deleteFingerprint: Boolean,
) : com.apollographql.apollo.api.Mutation.Data
