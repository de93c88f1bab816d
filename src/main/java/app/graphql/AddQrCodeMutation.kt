/*
 * Describes the addQrCode GraphQL mutation for Apollo: the data class carries the two variables,
 * the companion holds the fixed operation name, identifier and document, and the overrides hand
 * these to the client. When the mutation runs, Apollo calls serializeVariables to write the
 * variables as JSON. It decodes the response through the adapter that adapter() returns.
 */
package app.graphql

import app.api.adapter.AddQrCodeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class AddQrCodeMutation(
    val deviceId: String,
    val qrCode: String,
) : Mutation<AddQrCodeData> {

    companion object {

        val name: String = "addQrCode"
        val id: String = "c5f08a73da1f242a02dbac8fcdd6ce529d8025e7b270dca339bdd0344e38b6ea"

        /**
         * ${name} splices in "addQrCode", while \$ keeps $deviceId and $qrCode as literal GraphQL
         * variables.
         */
        val document: String = "mutation ${name}(\$deviceId: ID!, \$qrCode: String!) { addQrCode(deviceId: \$deviceId, qrCode: \$qrCode) }"
    }

    override fun name(): String = Companion.name

    override fun id(): String = Companion.id

    override fun document(): String = Companion.document

    override fun adapter(): Adapter<AddQrCodeData> = AddQrCodeAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("deviceId")
        StringAdapter.toJson(writer, customScalarAdapters, deviceId)

        writer.name("qrCode")
        StringAdapter.toJson(writer, customScalarAdapters, qrCode)
    }

    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()
}
