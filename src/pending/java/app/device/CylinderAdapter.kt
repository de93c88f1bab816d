package app.device

import app.ui3.j7_2
import app.graphql.model.a_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import h7.e_2
import h7.f_2

abstract class CylinderAdapter: a_2<Cylinder> {
    companion object {
        val RESPONSE_NAMES = listOf("deviceId","ledBrightness","activationDuration")

        /**
         * Keys may come in any order. Any index outside RESPONSE_NAMES ends the loop.
         */
        fun fromJson(reader: e_2, customScalarAdapters: j_2): Cylinder {
            var deviceId: String? = null
            var ledBrightness: Int? = null
            var activationDuration: Int? = null

            while (true) {
                when (reader.S(RESPONSE_NAMES)) {
                    // Branch numbers match positions in RESPONSE_NAMES, so reordering the list
                    // means renumbering these branches.
                    0 -> deviceId = c_2.a.a(reader, customScalarAdapters)
                    1 -> ledBrightness = c_2.k.a(reader, customScalarAdapters)
                    2 -> activationDuration = c_2.k.a(reader, customScalarAdapters)
                    else -> break
                }
            }

            // deviceId is the only required field; the other two stay null when missing.
            if (deviceId == null) j7_2.d(reader, "deviceId")
            return Cylinder(deviceId, ledBrightness, activationDuration)
        }

        /**
         * All three keys are written, optional ones included, in RESPONSE_NAMES order.
         */
        fun toJson(writer: f_2, customScalarAdapters: j_2, value: Cylinder) {
            writer.k0("deviceId")
            c_2.a.b(writer, customScalarAdapters, value.deviceId)
            writer.k0("ledBrightness")
            c_2.k.b(writer, customScalarAdapters, value.ledBrightness)
            writer.k0("activationDuration")
            c_2.k.b(writer, customScalarAdapters, value.activationDuration)
        }
    }
}
