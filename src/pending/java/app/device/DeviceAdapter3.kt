package app.device

import app.ui3.j7_2
import app.graphql.model.a_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import h7.e_2
import h7.f_2

object DeviceAdapter3 : a_2<Device> {
    private val RESPONSE_NAMES = listOf(
        "name",
        "serial"
    )


    /**
     * Only serial is checked after the loop, so a response without name still yields a Device with
     * a null name.
     */
    override fun a(reader: e_2, customScalarAdapters: j_2): Device {
        var name: String? = null
        var serial: String? = null
        while (true) {
            when (reader.S(RESPONSE_NAMES)) {
                0 -> name = c_2.i.a(reader, customScalarAdapters)
                1 -> serial = c_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        if (serial == null) j7_2.d(reader, "serial")
        return Device(name, serial)
    }

    /**
     * Writes name and serial in the order RESPONSE_NAMES lists them.
     */
    override fun b(writer: f_2, customScalarAdapters: j_2, value: Device) {
        writer.k0("name")
        c_2.i.b(writer, customScalarAdapters, value.name)
        writer.k0("serial")
        c_2.a.b(writer, customScalarAdapters, value.serial)
    }
}
