package app.api.adapter

import app.device.DeviceAdapter
import app.graphql.Device
import app.ui3.j7_2
import app.graphql.model.a_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import h7.e_2
import h7.f_2

object DeviceNodeAdapter2 : a_2 {
    val RESPONSE_NAMES = listOf("__typename")

    /**
     * Reads "__typename", then calls V() before DeviceAdapter.readDevice reads the device fields
     * from the same reader. Keep that order.
     */
    override fun a(reader: e_2, customScalarAdapters: j_2): Any {
        var __typename_: String? = null
        while (true) {
            when (reader.S(RESPONSE_NAMES)) {
                0 -> __typename_ = c_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.V()
        val deviceFields = DeviceAdapter.readDevice(reader, customScalarAdapters)
        // This check comes after readDevice, so the device fields are parsed even when
        // "__typename" is missing.
        if (__typename_ == null) j7_2.d(reader, "__typename")
        return Device(__typename_, deviceFields)
    }

    override fun b(writer: f_2, customScalarAdapters: j_2, value: Any) {
        value as Device
        writer.k0("__typename")
        c_2.a.b(writer, customScalarAdapters, value.__typename)

        // The device fields share the object with "__typename" and are written with no key of
        // their own.
        DeviceAdapter.writeDevice(writer, customScalarAdapters, value.deviceFields)
    }

}
