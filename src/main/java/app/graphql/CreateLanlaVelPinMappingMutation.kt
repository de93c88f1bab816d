/*
 * Defines the createLanlaVelPinMapping mutation, with a constant id, name and document. The
 * payload variable is written with TypeAdapter.VARIANT_10, and CreateLanlaVelPinMappingAdapter
 * reads the reply back as CreateLanlaVelPinMappingData. Only the new mapping's id is selected, so
 * that is all the response carries.
 */
package app.graphql

import app.input.PinInput
import adapters.TypeAdapter
import app.api.adapter.CreateLanlaVelPinMappingAdapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

data class CreateLanlaVelPinMappingMutation(
    val payload: PinInput
) : Mutation<CreateLanlaVelPinMappingData> {
    companion object Companion {
        val OPERATION_ID = "26587d1786a53e85b18bbfdb18974acd1b7c646eecdd77e33dcb2fe545cabd0e"
        val OPERATION_NAME = "createLanlaVelPinMapping"
        val QUERY_DOCUMENT =
            "mutation createLanlaVelPinMapping(\$payload: CreateLanlaVelPinMappingInput!) { createLanlaVelPinMapping(payload: \$payload) { id } }"
    }

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<CreateLanlaVelPinMappingData> = CreateLanlaVelPinMappingAdapter.obj(false)

    override fun document(): String = QUERY_DOCUMENT

    /**
     * The PinInput payload is sent as the CreateLanlaVelPinMappingInput! variable, so the JSON
     * this adapter writes must fit that input's fields. Exactly one value must follow the name.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("payload")
        val adapter =
            TypeAdapter.VARIANT_10.obj(false)
        adapter.toJson(writer, customScalarAdapters, this.payload)
    }

  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
