/*
 * Defines the updateBordo6000 mutation. It sends a device ID plus a Bordo6000UpdateInput payload
 * and reads back only the updated device's deviceId through UpdateBordo6000Adapter.
 * serializeVariables writes both variables into one JSON object: the ID as a string, and the
 * payload as a nested object built by TypeAdapter.BORDO6000_UPDATE_INPUT.
 */
package app.graphql

import app.api.adapter.UpdateBordo6000Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import app.input.Bordo6000UpdateInput
import adapters.TypeAdapter

data class UpdateBordo6000Mutation(val deviceId: String, val payload: Bordo6000UpdateInput) : Mutation<UpdateBordo6000Data> {

    override fun name(): String = "updateBordo6000"

    override fun adapter(): Adapter<UpdateBordo6000Data> {
        return UpdateBordo6000Adapter.obj(false)
    }

    override fun id(): String {
        return "0e0a93ddb8c0324db344af92d71379dfa1bdbdf9b9d8eb6350afc8c1c24785ce"
    }

    override fun document(): String {
        // The server field lists payload before deviceId. GraphQL matches arguments and variables
        // by name, so the order here and in serializeVariables does not matter.
        return "mutation updateBordo6000(\$deviceId: ID!, \$payload: Bordo6000UpdateInput!) { updateBordo6000(payload: \$payload, deviceId: \$deviceId) { deviceId } }"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("deviceId")
        StringAdapter.toJson(writer, customScalarAdapters, deviceId)
        writer.name("payload")
        TypeAdapter.BORDO6000_UPDATE_INPUT.obj(false).toJson(writer, customScalarAdapters, payload)
    }

    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()

    companion object
}
