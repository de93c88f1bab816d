package app.graphql

import com.apollographql.apollo.api.Mutation as Listener

data class CreateButtonConfigData(
    val createButtonConfig: CreateButtonConfigPayload,
) : Listener.Data {
    /**
     * Prints as Data(...), without the class name.
     */
    override fun toString() = "Data(createButtonConfig=$createButtonConfig)"
}
