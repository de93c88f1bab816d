package app.graphql

import app.api.adapter.UpdateKeypadAdapter
import adapters.TypeAdapter
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.t_2
import app.graphql.model.v_2
import h7.f_2
import app.input.KeypadUpdateInput

/**
 * The property accessoryId is sent as the deviceId argument of updateKeypad; the reply selects
 * only deviceId.
 */
data class UpdateKeypadMutation(
    val accessoryId: String,
    val payload: KeypadUpdateInput
) :
    t_2 {
    companion object {
        val DOCUMENT: String = kotlin.run {
            "mutation updateKeypad(${'$'}accessoryId: ID!, ${'$'}payload: KeypadUpdateInput!) { updateKeypad(deviceId: ${'$'}accessoryId, payload: ${'$'}payload) { deviceId } }"
        }
    }

    override fun b(): v_2<Any> {
        return c_2.c(UpdateKeypadAdapter, false)
    }

    override fun d(): String {
        return DOCUMENT
    }

    override fun c(): String {
        return "0b8d1c2b7a1551adb541f1c3d82612e3337d8817ce62a270ba6fbacbc60524e8"
    }

    override fun a(): String {
        return "updateKeypad"
    }

    override fun e(
        writer: f_2,
        customScalarAdapters: j_2
    ) {
        // accessoryId is declared ID! in DOCUMENT but written with the same call used for plain
        // String variables.
        writer.k0("accessoryId")
        c_2.a.b(writer, customScalarAdapters, accessoryId)
        // Key must match the payload variable declared as KeypadUpdateInput! in DOCUMENT.
        writer.k0("payload")
        c_2.c(TypeAdapter.KEYPAD_UPDATE_INPUT, false)
            .b(writer, customScalarAdapters, payload)
    }
}
