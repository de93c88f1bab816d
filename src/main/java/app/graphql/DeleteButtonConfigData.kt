package app.graphql

/** Response of DeleteButtonConfigMutation: whether the backend deleted the button configuration. */
data class DeleteButtonConfigData(
    val deleteButtonConfig: Boolean,
) : com.apollographql.apollo.api.Mutation.Data
