package app.api.adapter

import app.graphql.UpdateLanlaVelMutation
import app.ui3.j7_2
import app.graphql.model.a_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import h7.e_2
import h7.f_2

/**
 * Maps UpdateLanlaVelMutation to an object holding one required "deviceId" field.
 */
object DeviceIdInputAdapter2 : a_2 {
    val RESPONSE_NAMES = listOf("deviceId")

    override fun a(reader: e_2, customScalarAdapters: j_2): Any {
        var deviceId: String? = null
        while (true) {
            when (reader.S(RESPONSE_NAMES)) {
                0 -> deviceId = c_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing "deviceId" key is reported here by name rather than producing a mutation with
        // a null id.
        if (deviceId == null) j7_2.d(reader, "deviceId")
        return UpdateLanlaVelMutation(deviceId)
    }

    override fun b(writer: f_2, customScalarAdapters: j_2, value: Any) {
        value as UpdateLanlaVelMutation
        writer.k0("deviceId")
        c_2.a.b(writer, customScalarAdapters, value.deviceId)
    }

}
