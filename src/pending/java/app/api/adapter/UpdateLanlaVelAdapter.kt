package app.api.adapter

import app.graphql.UpdateLanlaVelData
import app.graphql.UpdateLanlaVelMutation
import app.ui3.j7_2
import app.graphql.model.a_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import h7.e_2
import h7.f_2

/**
 * Wraps the single "updateLanlaVel" field, whose nested object is read and written through
 * DeviceIdInputAdapter2 with the same flag both ways.
 */
object UpdateLanlaVelAdapter : a_2 {
    val RESPONSE_NAMES = listOf("updateLanlaVel")

    override fun a(reader: e_2, customScalarAdapters: j_2): Any {
        var updateLanlaVel: UpdateLanlaVelMutation? = null
        while (true) {
            when (reader.S(RESPONSE_NAMES)) {
                0 -> updateLanlaVel =
                    c_2.c(DeviceIdInputAdapter2, false).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Checked after the loop, so an absent key is reported by name instead of null reaching
        // UpdateLanlaVelData.
        if (updateLanlaVel == null) j7_2.d(reader, "updateLanlaVel")
        return UpdateLanlaVelData(updateLanlaVel)
    }

    override fun b(writer: f_2, customScalarAdapters: j_2, value: Any) {
        value as UpdateLanlaVelData
        writer.k0("updateLanlaVel")
        c_2.c(DeviceIdInputAdapter2, false).b(writer, customScalarAdapters, value.updateLanlaVel)
    }

}
