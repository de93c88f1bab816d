package app.device

import app.ui3.j7_2
import app.graphql.model.a_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import h7.e_2
import h7.f_2

object PinMappingAdapter : a_2<PinMapping2> {
    private val RESPONSE_NAMES = listOf(
        "id",
        "deviceUserId",
        "deviceLockId",
        "pin"
    )


    /**
     * All four fields are required. The branch numbers follow RESPONSE_NAMES order.
     */
    override fun a(reader: e_2, customScalarAdapters: j_2): PinMapping2 {
        var id: String? = null
        var deviceUserId: Int? = null
        var deviceLockId: Int? = null
        var pin: String? = null
        while (true) {
            when (reader.S(RESPONSE_NAMES)) {
                0 -> id = c_2.a.a(reader, customScalarAdapters)
                1 -> deviceUserId = c_2.b.a(reader, customScalarAdapters)
                2 -> deviceLockId = c_2.b.a(reader, customScalarAdapters)
                3 -> pin = c_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        if (id == null) j7_2.d(reader, "id")
        if (deviceUserId == null) j7_2.d(reader, "deviceUserId")
        if (deviceLockId == null) j7_2.d(reader, "deviceLockId")
        if (pin == null) j7_2.d(reader, "pin")
        // The positional arguments follow the constructor order (deviceUserId, deviceLockId, id,
        // pin), not the read order. Swapping the two Int ids would still compile.
        return PinMapping2(deviceUserId, deviceLockId, id, pin)
    }

    override fun b(writer: f_2, customScalarAdapters: j_2, value: PinMapping2) {
        // Output order follows RESPONSE_NAMES, not the constructor order.
        writer.k0("id")
        c_2.a.b(writer, customScalarAdapters, value.id)
        writer.k0("deviceUserId")
        c_2.b.b(writer, customScalarAdapters, value.deviceUserId)
        writer.k0("deviceLockId")
        c_2.b.b(writer, customScalarAdapters, value.deviceLockId)
        writer.k0("pin")
        c_2.a.b(writer, customScalarAdapters, value.pin)
    }
}
