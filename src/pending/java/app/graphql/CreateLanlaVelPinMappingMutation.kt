package app.graphql

import app.input.PinInput
import adapters.TypeAdapter
import app.api.adapter.CreateLanlaVelPinMappingAdapter
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.t_2
import app.graphql.model.v_2
import h7.f_2

data class CreateLanlaVelPinMappingMutation(
    val payload: PinInput
) : t_2 {
    companion object Companion {
        val OPERATION_ID = "26587d1786a53e85b18bbfdb18974acd1b7c646eecdd77e33dcb2fe545cabd0e"
        val OPERATION_NAME = "createLanlaVelPinMapping"
        val QUERY_DOCUMENT =
            "mutation createLanlaVelPinMapping(\$payload: CreateLanlaVelPinMappingInput!) { createLanlaVelPinMapping(payload: \$payload) { id } }"
    }

    override fun c(): String = OPERATION_ID

    override fun a(): String = OPERATION_NAME

    override fun b(): v_2 = c_2.c(CreateLanlaVelPinMappingAdapter.INSTANCE, false)

    override fun d(): String = QUERY_DOCUMENT

    override fun e(writer: f_2, customScalarAdapters: j_2) {
        // The name written here must match $payload in the document, or the server receives no
        // value for the required variable.
        writer.k0("payload")
        val adapter =
            c_2.c(TypeAdapter.VARIANT_10, false)
        adapter.b(writer, customScalarAdapters, this.payload)
    }
}
