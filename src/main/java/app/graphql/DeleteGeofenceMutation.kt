/*
 * Describes the deleteGeofence mutation to Apollo. The geofence id is its only variable, and the
 * reply is read into DeleteGeofenceData through DeleteGeofenceAdapter. The selected field has no
 * sub-selection, so the reply carries only a scalar.
 */
package app.graphql

import app.api.adapter.DeleteGeofenceAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

data class DeleteGeofenceMutation(
    val id: String
) : Mutation<DeleteGeofenceData> {

    override fun name(): String = "deleteGeofence"

    /**
     * obj(false) wraps the adapter without buffering, so fields are read straight from the stream
     * in the order they arrive.
     */
    override fun adapter(): com.apollographql.apollo.api.Adapter<DeleteGeofenceData> = DeleteGeofenceAdapter.obj(false)

    // Hash identifying the operation document
    override fun id(): String = "f801622546c97026fa355ae71418e249d609c1cd7b25a65ce9a7d690eba63d18"

    override fun document(): String = DOCUMENT

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("id")
        // The ID! argument is sent as a JSON string, which is the form GraphQL uses for ID values.
        StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    companion object {
        val DOCUMENT: String
            get() = "mutation deleteGeofence(\$id: ID!) { deleteGeofence(id: \$id) }"
    }

    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()
}
