package app.api.adapter

import app.graphql.UpdateLanlaVelPinMappingInput
import app.ui3.j7_2
import app.graphql.model.a_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import h7.e_2
import h7.f_2

/**
 * Maps UpdateLanlaVelPinMappingInput to an object with one required "id" field.
 */
object IdInputAdapter2 : a_2 {
    val RESPONSE_NAMES = listOf("id")

    override fun a(reader: e_2, customScalarAdapters: j_2): Any {
        var id: String? = null
        while (true) {
            when (reader.S(RESPONSE_NAMES)) {
                0 -> id = c_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing "id" key is reported by name instead of building the input with a null id.
        if (id == null) j7_2.d(reader, "id")
        return UpdateLanlaVelPinMappingInput(id)
    }

    override fun b(writer: f_2, customScalarAdapters: j_2, value: Any) {
        value as UpdateLanlaVelPinMappingInput
        writer.k0("id")
        c_2.a.b(writer, customScalarAdapters, value.id)
    }

}
