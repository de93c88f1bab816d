/*
 * Response data for createButtonConfig, holding the created config's payload.
 */
package app.graphql

import com.apollographql.apollo.api.Mutation

data class CreateButtonConfigData(
    val createButtonConfig: CreateButtonConfigPayload,
) : Mutation.Data {
    override fun toString() = "Data(createButtonConfig=$createButtonConfig)"
}
