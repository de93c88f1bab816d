/*
 * Defines the createPinMapping mutation. It sends a PinLockInput as the $payload variable and
 * reads back the new mapping's id, pin, deviceUserId and deviceLockId through
 * CreatePinMappingAdapter.
 */
package app.graphql

import app.api.adapter.CreatePinMappingAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import app.input.PinLockInput
import adapters.TypeAdapter

data class CreatePinMappingMutation(val payload: PinLockInput) : Mutation<CreatePinMappingData> {

    override fun name(): String = "createPinMapping"

    override fun adapter(): Adapter<CreatePinMappingData> {
        // obj(false) wraps the object adapter without buffering, so it reads the fields in stream
        // order.
        return CreatePinMappingAdapter.obj(false)
    }

    override fun id(): String {
        return "f44cd8adb2558a1428b412c9ea7e970db9d925fc0311596fbd7544d78c4a6fa7"
    }

    override fun document(): String {
        return "mutation createPinMapping(\$payload: CreatePinMappingInput!) { createPinMapping(payload: \$payload) { id pin deviceUserId deviceLockId } }"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("payload")
        // The PIN_LOCK_INPUT adapter writes the payload as a nested JSON object. Its fields must
        // fit the server's CreatePinMappingInput type named in document().
        TypeAdapter.PIN_LOCK_INPUT.obj(false).toJson(writer, customScalarAdapters, payload)
    }

    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()

    companion object
}
