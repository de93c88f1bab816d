package app.api.adapter

import app.graphql.UpdateLanlaVelPinMappingData
import app.graphql.UpdateLanlaVelPinMappingInput
import app.ui3.j7_2
import app.graphql.model.a_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import h7.e_2
import h7.f_2

/**
 * Wraps "updateLanlaVelPinMapping". Its nested object goes through IdInputAdapter2, with the same
 * flag in both directions.
 */
object UpdateLanlaVelPinMappingAdapter : a_2 {
    val RESPONSE_NAMES = listOf("updateLanlaVelPinMapping")

    override fun a(reader: e_2, customScalarAdapters: j_2): Any {
        var updateLanlaVelPinMapping_: UpdateLanlaVelPinMappingInput? = null
        while (true) {
            when (reader.S(RESPONSE_NAMES)) {
                0 -> updateLanlaVelPinMapping_ = c_2.c(IdInputAdapter2, false).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Checked only after the loop has consumed every matching key. An absent key is reported
        // by its name.
        if (updateLanlaVelPinMapping_ == null) j7_2.d(reader, "updateLanlaVelPinMapping")
        return UpdateLanlaVelPinMappingData(updateLanlaVelPinMapping_)
    }

    override fun b(writer: f_2, customScalarAdapters: j_2, value: Any) {
        value as UpdateLanlaVelPinMappingData
        writer.k0("updateLanlaVelPinMapping")
        c_2.c(IdInputAdapter2, false).b(writer, customScalarAdapters, value.updateLanlaVelPinMapping)
    }

}
