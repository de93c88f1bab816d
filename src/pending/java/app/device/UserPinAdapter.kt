package app.device

import app.ui3.j7_2
import app.graphql.model.a_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import h7.e_2
import h7.f_2

object UserPinAdapter : a_2<PinMapping> {
    private val RESPONSE_NAMES = listOf(
        "id",
        "deviceUserId",
        "pin"
    )


    /**
     * All three fields are required. The branch numbers follow RESPONSE_NAMES order, so keep the
     * two in step.
     */
    override fun a(reader: e_2, customScalarAdapters: j_2): PinMapping {
        var id: String? = null
        var deviceUserId: Int? = null
        var pin: String? = null

        loop@ while (true) {
            when (reader.S(RESPONSE_NAMES)) {
                0 -> id = c_2.a.a(reader, customScalarAdapters)
                1 -> deviceUserId = c_2.b.a(reader, customScalarAdapters)
                2 -> pin = c_2.a.a(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        if (id == null) j7_2.d(reader, "id")
        if (deviceUserId == null) j7_2.d(reader, "deviceUserId")
        if (pin == null) j7_2.d(reader, "pin")

        // Named arguments tie each value to its field whatever the parameter order of PinMapping.
        return PinMapping(
            id = id,
            pin = pin,
            deviceUserId = deviceUserId
        )
    }

    override fun b(
        writer: f_2,
        customScalarAdapters: j_2,
        value: PinMapping
    ) {
        // Keys are written in the same order as they are read.
        writer.k0("id")
        c_2.a.b(writer, customScalarAdapters, value.id)
        writer.k0("deviceUserId")
        c_2.b.b(writer, customScalarAdapters, value.deviceUserId)
        writer.k0("pin")
        c_2.a.b(writer, customScalarAdapters, value.pin)
    }
}
