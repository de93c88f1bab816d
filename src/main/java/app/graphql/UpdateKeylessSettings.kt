package app.graphql

/** GraphQL response model read and written by UpdateKeylessSettingsAdapter. */
data class UpdateKeylessSettings(
    val updateKeylessSettings: Boolean,
) : com.apollographql.apollo.api.Mutation.Data
