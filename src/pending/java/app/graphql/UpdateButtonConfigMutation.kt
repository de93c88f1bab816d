package app.graphql

import app.api.adapter.UpdateButtonConfigAdapter
import adapters.InputAdapter
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.t_2
import app.graphql.model.v_2
import h7.f_2
import app.input.UpdateButtonConfigInput

data class UpdateButtonConfigMutation(
    val buttonConfigId: String,
    val payload: UpdateButtonConfigInput
) :
    t_2 {
    companion object {
        /**
         * buttonConfigId is passed as the id argument of updateButtonConfig; only id comes back,
         * held by UpdateButtonConfigId.
         */
        val DOCUMENT: String = kotlin.run {
            "mutation updateButtonConfig(${'$'}buttonConfigId: ID!, ${'$'}payload: UpdateButtonConfigInput!) { updateButtonConfig(id: ${'$'}buttonConfigId, payload: ${'$'}payload) { id } }"
        }
    }

    override fun b(): v_2<Any> {
        return c_2.c(UpdateButtonConfigAdapter, false)
    }

    override fun d(): String {
        return DOCUMENT
    }

    override fun c(): String {
        return "9f439b6ba3bb90d4bfd85b930fbc749afa4022f296362e388855715ae6f8fd0d"
    }

    override fun a(): String {
        return "updateButtonConfig"
    }

    override fun e(
        writer: f_2,
        customScalarAdapters: j_2
    ) {
        // Variable keys written here must match DOCUMENT: buttonConfigId, then payload.
        writer.k0("buttonConfigId")
        c_2.a.b(writer, customScalarAdapters, buttonConfigId)
        writer.k0("payload")
        // Key must match the payload variable declared as UpdateButtonConfigInput! in DOCUMENT.
        c_2.c(InputAdapter.buttonPressAdapter, false)
            .b(writer, customScalarAdapters, payload)
    }
}
